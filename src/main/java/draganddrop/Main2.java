/*
 * Builds a JavaFX stage in which a ball image, wrapped in a group and handed to a DragBehavior,
 * sits on a 240x320 scene filled with a vertical gradient. javafx$run$ is the entry point: it
 * resolves __FILE__ and __DIR__, binds the static width and height to the scene's size, then
 * creates the image, image view, group, drag behavior, scene and stage in that order. Each object
 * reads static fields set by the one before it. Every object is built the same way: construct with
 * true, addTriggers$, walk every attribute offset setting a literal value or applying the default,
 * then complete$. A width change listener puts the ball back at (50, 50), and the GETMAP methods
 * lazily cache the offset-to-slot tables the switches use.
 */
package draganddrop;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.stage.Stage;

/**
 *
 * A simple drag and drop demo: a ball image inside a group is moved by a DragBehavior
 * whose bounds follow the size of a gradient-filled scene.
 *
 */
@Public
public class Main2 extends FXBase
    implements FXObject {

    /**
     * Cached attribute count; -1 means VCNT$() has not computed it yet.
     */
    public static int VCNT$ = -1;

    /**
     * Filled by javafx$run$ from PseudoVariables and replaced by an empty string when the lookup
     * yields null, so later string formatting never sees null.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";

    /**
     * Directory derived from __FILE__; javafx$run$ uses it as the prefix of the ball image URL.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";

    /**
     * Bound in javafx$run$ to the scene's width. DragBehavior.maxX is bound to it, and its change
     * listener resets the ball, so a width change both widens the drag area and recenters the
     * ball.
     */
    @Static
    @ScriptPrivate
    @SourceName("width")
    public static FloatVariable loc$width = FloatVariable.make();

    /**
     * Bound in javafx$run$ to the scene's height; DragBehavior.maxY is bound to it so the vertical
     * drag limit follows the scene.
     */
    @Static
    @ScriptPrivate
    @SourceName("height")
    public static FloatVariable loc$height = FloatVariable.make();

    /**
     * The ball image; besides feeding the ImageView, its width and height become the drag target's
     * size.
     */
    @Static
    @ScriptPrivate
    @SourceName("movedImage")
    public static Image $movedImage = null;

    @Static
    @ScriptPrivate
    @SourceName("ball")
    public static ImageView $ball = null;

    @Static
    @ScriptPrivate
    @SourceName("group")
    public static Group $group = null;

    @Static
    @ScriptPrivate
    @SourceName("drag")
    public static DragBehavior $drag = null;

    /**
     * Holds the scene only until loc$scene() is first called. From then on this field is null and
     * loc$scene carries the value.
     */
    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static Scene $scene = null;

    /**
     * Created lazily by loc$scene(). Once it is non-null, get$scene and set$scene read and write
     * through it, so bindings on it see every assignment.
     */
    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static ObjectVariable<Scene> loc$scene;

    // Moves the ball back to (50, 50) whenever the width changes.
    private static class WidthChangeListener<T> extends SBECL<T> {
        /**
         * Id 0 is the listener registered in the static initializer; any other id falls through to
         * the base class. Width is bound in javafx$run$ before the ball is created, so the ball
         * can still be null when this fires, and each null check then skips that half of the
         * reset.
         */
        public void onChange(float oldValue, float newValue) {
            switch (id) {
            case 0:
                if (Main2.get$ball() != null) {
                    Main2.get$ball().set$translateX(50.0F);
                }
                if (Main2.get$ball() != null) {
                    Main2.get$ball().set$translateY(50.0F);
                }
                break;
            default:
                super.onChange(oldValue, newValue);
            }
        }

        /**
         * Empty because this listener only reacts through onChange and computes no value of its
         * own.
         */
        public void compute() {
        }

        private WidthChangeListener(int id, Object arg$0, Object arg$1, Object[] captures) {
            super(id, arg$0, arg$1, captures);
        }

    }

    static {
        // Registered in static initialization, before javafx$run$ binds width, so the first value
        // the binding pushes already reaches the listener.
        Main2.loc$width().addChangeListener(new WidthChangeListener<>(0, null, null, null));
    }

    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> ARGS$) {
        try {
            // Class.forName can throw a checked ClassNotFoundException, which the catch at the end
            // of this method passes on unwrapped.
            Main2.$__FILE__ = PseudoVariables.get__FILE__(Class.forName("draganddrop.Main2"));
            if($__FILE__ == null) {
               Main2.$__FILE__ = "";
            }
            Main2.$__DIR__ = PseudoVariables.get__DIR__(Main2.$__FILE__);
            if($__DIR__ == null) {
               Main2.$__DIR__ = "";
            }
            // Binding through loc$scene() moves the scene into an ObjectVariable, so the select
            // binding follows the scene assigned later at the end of the setup. The offset
            // expression evaluates to Scene.VOFF$width, since the count is multiplied by zero.
            Main2.loc$width().bind(false, Locations.makeBoundSelectBE(TypeInfo.Float, loc$scene(), ((Scene.VCNT$() * 0) + Scene.VOFF$width)), new DependencySource[] {
                });
            Main2.loc$height().bind(false, Locations.makeBoundSelectBE(TypeInfo.Float, loc$scene(), ((Scene.VCNT$() * 0) + Scene.VOFF$height)), new DependencySource[] {
                });
            // Only url gets a literal value; every other attribute takes its default. The URL is
            // __DIR__ followed by images/ball.png, e.g. a __DIR__ of file:/demo/ gives
            // file:/demo/images/ball.png, and an empty __DIR__ leaves just images/ball.png.
            Image ballImage = new Image(true);
            ballImage.addTriggers$();
            int varNum$ = ballImage.count$();
            int offset$ = Image.VOFF$url;
            for (int i$ = 0; i$ < varNum$; i$ += 1) {
                if (i$ != offset$) {
                    ballImage.applyDefaults$(i$);
                } else {
                    ballImage.set$url(String.format("%simages/ball.png", Main2.get$__DIR__()));
                }
            }
            // complete$ runs only after every attribute has a value, so the image is finished with
            // its URL already in place.
            ballImage.complete$();
            Main2.set$movedImage(ballImage);
            // Reads movedImage, so the image must already be stored by set$movedImage above.
            ImageView ballView = new ImageView(true);
            ballView.addTriggers$();
            varNum$ = ballView.count$();
            offset$ = ImageView.VOFF$image;
            for (int i$ = 0; i$ < varNum$; i$ += 1) {
                if (i$ != offset$) {
                    ballView.applyDefaults$(i$);
                } else {
                    ballView.set$image(Main2.get$movedImage());
                }
            }
            ballView.complete$();
            Main2.set$ball(ballView);
            // The group's content becomes a one-element sequence holding the ball, which is the
            // node the drag behavior moves.
            Group group = new Group(true);
            group.addTriggers$();
            varNum$ = group.count$();
            offset$ = Group.VOFF$content;
            for (int i$ = 0; i$ < varNum$; i$ += 1) {
                if (i$ != offset$) {
                    group.applyDefaults$(i$);
                } else {
                    group.loc$content().setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(), Main2.get$ball()));
                }
            }
            group.complete$();
            Main2.set$group(group);
            {
                DragBehavior dragBehavior = new DragBehavior(true);
                dragBehavior.addTriggers$();
                varNum$ = dragBehavior.count$();
                // The table numbers the offsets by their position in the array passed to
                // makeInitMap$: targetGroup is 1, targetWidth 2, targetHeight 3, maxX 4 and maxY
                // 5, matching the case labels.
                short[] map$ = Main2.GETMAP$draganddrop$DragBehavior();
                for (int i$ = 0; i$ < varNum$; i$ += 1) {
                    switch (map$[i$]) {
                    case 1:
                        dragBehavior.set$targetGroup(Main2.get$group());
                        break;
                    case 2:
                        // Target size comes from the loaded image; a null image gives 0 for both
                        // width and height.
                        dragBehavior.set$targetWidth(((Main2.get$movedImage() != null) ? Main2.get$movedImage().get$width() : 0.0f));
                        break;
                    case 3:
                        dragBehavior.set$targetHeight(((Main2.get$movedImage() != null) ? Main2.get$movedImage().get$height() : 0.0f));
                        break;
                    case 4:
                        // maxX and maxY are bound rather than assigned, so they keep tracking the
                        // scene size through width and height. After the scene is set they become
                        // 240 and 320.
                        dragBehavior.loc$maxX().bind(false, Main2.loc$width());
                        break;
                    case 5:
                        dragBehavior.loc$maxY().bind(false, Main2.loc$height());
                        break;
                    default:
                        dragBehavior.applyDefaults$(i$);
                    }
                }
                dragBehavior.complete$();
                Main2.set$drag(dragBehavior);
            }
            Scene newScene = new Scene(true);
            newScene.addTriggers$();
            varNum$ = newScene.count$();
            // Same table scheme: width 1, height 2, content 3, fill 4.
            short[] map$ = Main2.GETMAP$javafx$scene$Scene();
            for (int i$ = 0; i$ < varNum$; i$ += 1) {
                switch (map$[i$]) {
                case 1:
                    newScene.set$width(240.0f);
                    break;
                case 2:
                    newScene.set$height(320.0f);
                    break;
                case 3: {
                    SequenceVariable content$ = newScene.loc$content();
                    // Capacity 1 because the scene holds only the group.
                    ObjectArraySequence<Node> nodes$ = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                    nodes$.add(Main2.get$group());
                    content$.setAsSequence(nodes$);
                    break;
                }
                case 4: {
                    LinearGradient gradient = new LinearGradient(true);
                    gradient.addTriggers$();
                    int gradientNum$ = gradient.count$();
                    // Start (0, 0) and end (0, 1) with proportional set give a gradient that runs
                    // top to bottom over the whole fill area and stays constant horizontally.
                    short[] gradientMap$ = Main2.GETMAP$javafx$scene$paint$LinearGradient();
                    for (int j$ = 0; j$ < gradientNum$; j$ += 1) {
                        switch (gradientMap$[j$]) {
                        case 1:
                            gradient.set$startX(0.0f);
                            break;
                        case 2:
                            gradient.set$startY(0.0f);
                            break;
                        case 3:
                            gradient.set$endX(0.0f);
                            break;
                        case 4:
                            gradient.set$endY(1.0f);
                            break;
                        case 5:
                            gradient.set$proportional(true);
                            break;
                        case 6: {
                            SequenceVariable stopsVar$ = gradient.loc$stops();
                            // Two stops: offset 0 (top) uses the darker rgb(69, 47, 26) and offset
                            // 1 (bottom) the lighter rgb(219, 203, 166).
                            ObjectArraySequence<Stop> stops$ = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                            Stop darkStop = new Stop(true);
                            darkStop.addTriggers$();
                            int stopNum$ = darkStop.count$();
                            short[] stopMap$ = Main2.GETMAP$javafx$scene$paint$Stop();
                            for (int k$ = 0; k$ < stopNum$; k$ += 1) {
                                switch (stopMap$[k$]) {
                                case 1:
                                    darkStop.set$offset(0.0f);
                                    break;
                                case 2:
                                    darkStop.set$color(Color.rgb(69, 47, 26));
                                    break;
                                default:
                                    darkStop.applyDefaults$(k$);
                                }
                            }
                            darkStop.complete$();
                            stops$.add(darkStop);
                            Stop lightStop = new Stop(true);
                            lightStop.addTriggers$();
                            stopNum$ = lightStop.count$();
                            stopMap$ = Main2.GETMAP$javafx$scene$paint$Stop();
                            for (int k$ = 0; k$ < stopNum$; k$ += 1) {
                                switch (stopMap$[k$]) {
                                case 1:
                                    lightStop.set$offset(1.0f);
                                    break;
                                case 2:
                                    lightStop.set$color(Color.rgb(219, 203, 166));
                                    break;
                                default:
                                    lightStop.applyDefaults$(k$);
                                }
                            }
                            lightStop.complete$();
                            stops$.add(lightStop);
                            stopsVar$.setAsSequence(stops$);
                            break;
                        }
                        default:
                            gradient.applyDefaults$(j$);
                        }
                    }
                    gradient.complete$();
                    newScene.set$fill(gradient);
                    break;
                }
                default:
                    newScene.applyDefaults$(i$);
                }
            }
            newScene.complete$();
            // loc$scene already exists from the width binding, so this assignment goes through the
            // variable and updates the bound width and height. That fires the width listener,
            // which by now finds the ball and moves it to (50, 50).
            Main2.set$scene(newScene);
            Stage stage = new Stage(true);
            stage.addTriggers$();
            varNum$ = stage.count$();
            short[] stageMap$ = Main2.GETMAP$javafx$stage$Stage();
            for (int i$ = 0; i$ < varNum$; i$ += 1) {
                switch (stageMap$[i$]) {
                case 1:
                    stage.set$title("Drag And Drop: v2");
                    break;
                case 2:
                    stage.set$scene(Main2.get$scene());
                    break;
                default:
                    stage.applyDefaults$(i$);
                }
            }
            stage.complete$();
            // The configured stage, titled and holding the scene, is the result of the run.
            return stage;
        } catch (Throwable thrown) {
            // rethrow always throws, so this statement never returns; it rethrows any exception,
            // checked ones included, unchanged rather than wrapped.
            throw Main2.<RuntimeException> rethrow(thrown);
        }
    }

    /**
     * Main2 adds no instance attributes of its own, so its count equals FXBase's count plus zero.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ((FXBase.VCNT$()) + 0);
        }
        return VCNT$;
    }

    public int count$() {
        return Main2.VCNT$();
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        return Main2.$__FILE__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String val) {
        Main2.$__FILE__ = val;
        return val;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        // Wraps the current string in a new variable on each call; since the field holds an
        // immutable String, writing to the returned variable leaves the field unchanged. The other
        // plain loc$ accessors below work the same way.
        return ObjectVariable.make(Main2.$__FILE__);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__DIR__() {
        return Main2.$__DIR__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String val) {
        Main2.$__DIR__ = val;
        return val;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make(Main2.$__DIR__);
    }

    @Static
    @ScriptPrivate
    public static float get$width() {
        return Main2.loc$width.getAsFloat();
    }

    @Static
    @ScriptPrivate
    public static float set$width(float val) {
        return Main2.loc$width.setAsFloat(val);
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$width() {
        return Main2.loc$width;
    }

    @Static
    @ScriptPrivate
    public static float get$height() {
        return Main2.loc$height.getAsFloat();
    }

    @Static
    @ScriptPrivate
    public static float set$height(float val) {
        return Main2.loc$height.setAsFloat(val);
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$height() {
        return Main2.loc$height;
    }

    @Static
    @ScriptPrivate
    public static Image get$movedImage() {
        return Main2.$movedImage;
    }

    @Static
    @ScriptPrivate
    public static Image set$movedImage(Image val) {
        Main2.$movedImage = val;
        return val;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Image> loc$movedImage() {
        return ObjectVariable.make(Main2.$movedImage);
    }

    @Static
    @ScriptPrivate
    public static ImageView get$ball() {
        return Main2.$ball;
    }

    @Static
    @ScriptPrivate
    public static ImageView set$ball(ImageView val) {
        Main2.$ball = val;
        return val;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<ImageView> loc$ball() {
        return ObjectVariable.make(Main2.$ball);
    }

    @Static
    @ScriptPrivate
    public static Group get$group() {
        return Main2.$group;
    }

    @Static
    @ScriptPrivate
    public static Group set$group(Group val) {
        Main2.$group = val;
        return val;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Group> loc$group() {
        return ObjectVariable.make(Main2.$group);
    }

    @Static
    @ScriptPrivate
    public static DragBehavior get$drag() {
        return Main2.$drag;
    }

    @Static
    @ScriptPrivate
    public static DragBehavior set$drag(DragBehavior val) {
        Main2.$drag = val;
        return val;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<DragBehavior> loc$drag() {
        return ObjectVariable.make(Main2.$drag);
    }

    @Static
    @ScriptPrivate
    public static Scene get$scene() {
        // Reads from the variable once it exists, otherwise from the plain field; only one of the
        // two holds the scene at any time.
        if (Main2.loc$scene != null) {
            return loc$scene.get();
        } else {
            return Main2.$scene;
        }
    }

    @Static
    @ScriptPrivate
    public static Scene set$scene(Scene val) {
        // Writing through the variable once it exists notifies bindings such as the width and
        // height selects.
        if (Main2.loc$scene != null) {
            return loc$scene.set(val);
        } else {
            Main2.$scene = val;
            return val;
        }
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Scene> loc$scene() {
        // The first call moves the current scene into a new variable and clears the field. Later
        // calls return that same variable, so all bindings share one holder.
        if (Main2.loc$scene != null) {
            return Main2.loc$scene;
        } else {
            Main2.loc$scene = ObjectVariable.make(Main2.$scene);
            Main2.$scene = null;
            return Main2.loc$scene;
        }
    }

    // Each map translates an attribute offset to its position in the object literal (0 = apply default).
    static short[] MAP$javafx$scene$Scene;

    /**
     * Built once on first use and reused afterwards; the array order fixes the case numbers in
     * javafx$run$'s scene switch.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        if (Main2.MAP$javafx$scene$Scene == null) {
            return Main2.MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(), new int[] {
                Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content, Scene.VOFF$fill});
        } else {
            return Main2.MAP$javafx$scene$Scene;
        }
    }

    static short[] MAP$javafx$stage$Stage;

    public static short[] GETMAP$javafx$stage$Stage() {
        if (Main2.MAP$javafx$stage$Stage == null) {
            // Title maps to slot 1 and scene to slot 2 for the stage switch.
            return Main2.MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(), new int[] {
                Stage.VOFF$title, Stage.VOFF$scene});
        } else {
            return Main2.MAP$javafx$stage$Stage;
        }
    }

    static short[] MAP$draganddrop$DragBehavior;

    public static short[] GETMAP$draganddrop$DragBehavior() {
        if (Main2.MAP$draganddrop$DragBehavior == null) {
            // The array order here must match the case labels in the drag behavior switch, or
            // attributes get the wrong values.
            return Main2.MAP$draganddrop$DragBehavior = FXBase.makeInitMap$(DragBehavior.VCNT$(), new int[] {
                DragBehavior.VOFF$targetGroup, DragBehavior.VOFF$targetWidth, DragBehavior.VOFF$targetHeight, DragBehavior.VOFF$maxX, DragBehavior.VOFF$maxY});
        } else {
            return Main2.MAP$draganddrop$DragBehavior;
        }
    }

    static short[] MAP$javafx$scene$paint$Stop;

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        if (Main2.MAP$javafx$scene$paint$Stop == null) {
            // Offset maps to slot 1 and color to slot 2, shared by both stops.
            return Main2.MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), new int[] {
                Stop.VOFF$offset, Stop.VOFF$color});
        } else {
            return Main2.MAP$javafx$scene$paint$Stop;
        }
    }

    static short[] MAP$javafx$scene$paint$LinearGradient;

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        if (Main2.MAP$javafx$scene$paint$LinearGradient == null) {
            // startX through stops map to slots 1 to 6 in array order, matching the gradient
            // switch.
            return Main2.MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), new int[] {
                LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX, LinearGradient.VOFF$endY, LinearGradient.VOFF$proportional, LinearGradient.VOFF$stops});
        } else {
            return Main2.MAP$javafx$scene$paint$LinearGradient;
        }
    }

    /**
     * Same three-step sequence every object in javafx$run$ follows: triggers, then defaults, then
     * completion.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs full initialization, while the boolean constructor only passes its flag to FXBase and
     * leaves the steps to the caller, as javafx$run$ does with the objects it builds.
     */
    public Main2() {
        this(false);

        initialize$();
    }

    public Main2(boolean arg) {
        super(arg);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared or wrapped.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
