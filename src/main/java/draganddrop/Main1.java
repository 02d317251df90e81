/*
 * Builds a 240 by 320 window that shows a draggable ball image over a vertical brown gradient, and
 * keeps the image's drag limits tied to the scene size. javafx$run$ is the entry point: it sets
 * __FILE__ and __DIR__, binds the static width and height to the scene's size, then builds the
 * DraggableImage, Scene and Stage in that order and returns the Stage. Each object is built the
 * same way: addTriggers$, then a loop over its variables that sets each one explicitly or applies
 * its default, then complete$. The static width, height, image and scene are shared by the run
 * method and the width listener registered in the static block.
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
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.stage.Stage;

@Public
public class Main1 extends FXBase implements FXObject {

    /**
     * Script-level width, kept as a bindable float so it can follow the scene's width and notify
     * listeners.
     */
    @Static
    @ScriptPrivate
    @SourceName("width")
    public static FloatVariable loc$width = FloatVariable.make();
    @Static
    @ScriptPrivate
    @SourceName("height")
    public static FloatVariable loc$height = FloatVariable.make();
    /**
     * Holds the DraggableImage once javafx$run$ has built it; null until then, which the width
     * listener checks for.
     */
    @Static
    @ScriptPrivate
    @SourceName("image")
    public static DraggableImage $image = null;
    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static Scene $scene = null;
    /**
     * Stays null until loc$scene() is first called; from then on the scene lives here and $scene
     * is cleared.
     */
    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static ObjectVariable<Scene> loc$scene;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Lazily built initializer maps, one per class instantiated in javafx$run$; see the GETMAP
     * methods.
     */
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$draganddrop$DraggableImage;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;

    static {
        // Registered when the class loads, so it is in place before javafx$run$ binds width;
        // listener id 0 selects the repositioning branch in ImagePositionListener.onChange.
        loc$width().addChangeListener(new Main1.ImagePositionListener<>(0, null, null, null));
    }

    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> unusedArgs) {
        try {
            // __FILE__ and __DIR__ must be set first, because the image URL built later is
            // prefixed with __DIR__; a null result is stored as an empty string.
            String __FILE__ = PseudoVariables.get__FILE__(Class.forName("draganddrop.Main1"));
            Main1.set$__FILE__(__FILE__ == null ? "" : __FILE__);
            String __DIR__ = PseudoVariables.get__DIR__(Main1.get$__FILE__());
            Main1.set$__DIR__(__DIR__ == null ? "" : __DIR__);
            // Selects width from the scene location. Calling loc$scene() here turns the scene into
            // a location, so the later set$scene goes through that location and the binding sees
            // the new scene. The offset expression reduces to Scene.VOFF$width.
            loc$width().bind(false, Locations.makeBoundSelectBE(TypeInfo.Float, loc$scene(), Scene.VCNT$() * 0 + Scene.VOFF$width), new DependencySource[0]);
            loc$height().bind(false, Locations.makeBoundSelectBE(TypeInfo.Float, loc$scene(), Scene.VCNT$() * 0 + Scene.VOFF$height), new DependencySource[0]);
            // Built with the boolean constructor, then initialized variable by variable so some
            // variables can be bound or set instead of defaulted.
            DraggableImage draggableImage = new DraggableImage(true);
            draggableImage.addTriggers$();
            int imageCount = draggableImage.count$();
            // the map translates each variable offset to the position of its initializer (0 = default)
            short[] imageMap = GETMAP$draganddrop$DraggableImage();
            for (int imageVar = 0; imageVar < imageCount; imageVar++) {
                // The map order follows the array in GETMAP$draganddrop$DraggableImage, so 1 is
                // maxX, 2 is maxY, 3 is image, and 0 falls to the default branch.
                switch (imageMap[imageVar]) {
                    case 1:
                        // Binding maxX to width makes the image's horizontal limit follow the
                        // scene width as it changes.
                        draggableImage.loc$maxX().bind(false, loc$width());
                        break;
                    case 2:
                        draggableImage.loc$maxY().bind(false, loc$height());
                        break;
                    case 3:
                        {
                            Image ballImage = new Image(true);
                            ballImage.addTriggers$();
                            int ballCount = ballImage.count$();
                            // Only url is overridden here, so the loop compares against its offset
                            // directly instead of using an initializer map.
                            int urlOffset = Image.VOFF$url;
                            for (int ballVar = 0; ballVar < ballCount; ballVar++) {
                                if (ballVar == urlOffset) {
                                    // With __DIR__ equal to "dir/", this yields
                                    // "dir/images/ball.png", a path relative to the script's
                                    // directory.
                                    ballImage.set$url(String.format("%simages/ball.png", get$__DIR__()));
                                } else {
                                    ballImage.applyDefaults$(ballVar);
                                }
                            }
                            // complete$ runs only after every variable is set or defaulted,
                            // closing the same three-step sequence used for every object.
                            ballImage.complete$();
                            draggableImage.set$image(ballImage);
                            break;
                        }
                    default:
                        draggableImage.applyDefaults$(imageVar);
                        break;
                }
            }
            draggableImage.complete$();
            // Stored before the scene is built, because the group content below reads the image
            // back through get$image.
            Main1.set$image(draggableImage);
            Scene newScene = new Scene(true);
            newScene.addTriggers$();
            int sceneCount = newScene.count$();
            short[] sceneMap = GETMAP$javafx$scene$Scene();
            for (int sceneVar = 0; sceneVar < sceneCount; sceneVar++) {
                // Following GETMAP$javafx$scene$Scene, 1 is width, 2 is height, 3 is content, 4 is
                // fill.
                switch (sceneMap[sceneVar]) {
                    case 1:
                        newScene.set$width(240.0F);
                        break;
                    case 2:
                        newScene.set$height(320.0F);
                        break;
                    case 3:
                        {
                            SequenceVariable sceneContent = newScene.loc$content();
                            TypeInfo fxType = TypeInfo.getTypeInfo();
                            Group group = new Group(true);
                            group.addTriggers$();
                            int groupCount = group.count$();
                            int contentOffset = Group.VOFF$content;
                            for (int groupVar = 0; groupVar < groupCount; groupVar++) {
                                if (groupVar == contentOffset) {
                                    SequenceVariable groupContent = group.loc$content();
                                    // A one-element node sequence holding the draggable image
                                    // becomes the group's content.
                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                                    nodes.add(Main1.get$image());
                                    groupContent.setAsSequence(nodes);
                                } else {
                                    group.applyDefaults$(groupVar);
                                }
                            }
                            group.complete$();
                            // The scene's content is a single group, which wraps the image.
                            sceneContent.setAsSequence(Sequences.singleton(fxType, group));
                            break;
                        }
                    case 4:
                        {
                            LinearGradient gradient = new LinearGradient(true);
                            gradient.addTriggers$();
                            int gradientCount = gradient.count$();
                            short[] gradientMap = GETMAP$javafx$scene$paint$LinearGradient();
                            for (int gradientVar = 0; gradientVar < gradientCount; gradientVar++) {
                                // Following GETMAP$javafx$scene$paint$LinearGradient, cases 1 to 6
                                // are startX, startY, endX, endY, proportional, stops.
                                switch (gradientMap[gradientVar]) {
                                    case 1:
                                        // With proportional true, (0,0) to (0,1) runs from the top
                                        // edge to the bottom edge of the filled area, so the
                                        // colour changes only vertically.
                                        gradient.set$startX(0.0F);
                                        break;
                                    case 2:
                                        gradient.set$startY(0.0F);
                                        break;
                                    case 3:
                                        gradient.set$endX(0.0F);
                                        break;
                                    case 4:
                                        gradient.set$endY(1.0F);
                                        break;
                                    case 5:
                                        gradient.set$proportional(true);
                                        break;
                                    case 6:
                                        {
                                            SequenceVariable stopsVariable = gradient.loc$stops();
                                            // Two stops in order: the darker colour at offset 0 at
                                            // the top, the lighter one at offset 1 at the bottom.
                                            ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                            Stop darkStop = new Stop(true);
                                            darkStop.addTriggers$();
                                            int darkCount = darkStop.count$();
                                            // Each stop gets its own loop over the same cached
                                            // Stop map, where 1 is offset and 2 is color.
                                            short[] darkMap = GETMAP$javafx$scene$paint$Stop();
                                            for (int darkVar = 0; darkVar < darkCount; darkVar++) {
                                                switch (darkMap[darkVar]) {
                                                    case 1:
                                                        darkStop.set$offset(0.0F);
                                                        break;
                                                    case 2:
                                                        darkStop.set$color(Color.rgb(69, 47, 26));
                                                        break;
                                                    default:
                                                        darkStop.applyDefaults$(darkVar);
                                                        break;
                                                }
                                            }
                                            darkStop.complete$();
                                            stops.add(darkStop);
                                            Stop lightStop = new Stop(true);
                                            lightStop.addTriggers$();
                                            int lightCount = lightStop.count$();
                                            short[] lightMap = GETMAP$javafx$scene$paint$Stop();
                                            for (int lightVar = 0; lightVar < lightCount; lightVar++) {
                                                switch (lightMap[lightVar]) {
                                                    case 1:
                                                        lightStop.set$offset(1.0F);
                                                        break;
                                                    case 2:
                                                        lightStop.set$color(Color.rgb(219, 203, 166));
                                                        break;
                                                    default:
                                                        lightStop.applyDefaults$(lightVar);
                                                        break;
                                                }
                                            }
                                            lightStop.complete$();
                                            stops.add(lightStop);
                                            stopsVariable.setAsSequence(stops);
                                            break;
                                        }
                                    default:
                                        gradient.applyDefaults$(gradientVar);
                                        break;
                                }
                            }
                            gradient.complete$();
                            newScene.set$fill(gradient);
                            break;
                        }
                    default:
                        newScene.applyDefaults$(sceneVar);
                        break;
                }
            }
            newScene.complete$();
            // Goes through loc$scene, which exists since width was bound, so the width and height
            // bindings now select from this scene.
            Main1.set$scene(newScene);
            Stage stage = new Stage(true);
            stage.addTriggers$();
            int stageCount = stage.count$();
            short[] stageMap = GETMAP$javafx$stage$Stage();
            for (int stageVar = 0; stageVar < stageCount; stageVar++) {
                // Following GETMAP$javafx$stage$Stage, 1 is title and 2 is scene.
                switch (stageMap[stageVar]) {
                    case 1:
                        stage.set$title("Drag And Drop: v1");
                        break;
                    case 2:
                        stage.set$scene(Main1.get$scene());
                        break;
                    default:
                        stage.applyDefaults$(stageVar);
                        break;
                }
            }
            stage.complete$();
            // The returned Stage is the result of running the script.
            return stage;
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this statement never completes normally. The throw only
            // satisfies the compiler, and checked exceptions escape unwrapped.
            throw rethrow$(thrown);
        }
    }
    /**
     * -1 means not yet computed; VCNT$() fills it on first call.
     */
    public static int VCNT$ = -1;

    /**
     * Main1 adds no instance variables, so its count equals FXBase's count, cached after the first
     * call.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        return Main1.$__FILE__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String value) {
        return Main1.$__FILE__ = value;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        // Builds a new variable from the current field value on each call; set$__FILE__ writes
        // only the field, not earlier variables.
        return ObjectVariable.make(Main1.$__FILE__);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__DIR__() {
        return Main1.$__DIR__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String value) {
        return Main1.$__DIR__ = value;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        // As with loc$__FILE__, each call returns a new variable holding the current value.
        return ObjectVariable.make(Main1.$__DIR__);
    }

    @Static
    @ScriptPrivate
    public static float get$width() {
        return Main1.loc$width.getAsFloat();
    }

    @Static
    @ScriptPrivate
    public static float set$width(float value) {
        return Main1.loc$width.setAsFloat(value);
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$width() {
        return Main1.loc$width;
    }

    @Static
    @ScriptPrivate
    public static float get$height() {
        return Main1.loc$height.getAsFloat();
    }

    @Static
    @ScriptPrivate
    public static float set$height(float value) {
        return Main1.loc$height.setAsFloat(value);
    }

    @Static
    @ScriptPrivate
    public static FloatVariable loc$height() {
        return Main1.loc$height;
    }

    @Static
    @ScriptPrivate
    public static DraggableImage get$image() {
        return Main1.$image;
    }

    @Static
    @ScriptPrivate
    public static DraggableImage set$image(DraggableImage value) {
        return Main1.$image = value;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<DraggableImage> loc$image() {
        // Each call wraps the current image in a new variable; set$image updates only the field,
        // so earlier variables keep the old value.
        return ObjectVariable.make(Main1.$image);
    }

    @Static
    @ScriptPrivate
    public static Scene get$scene() {
        // Reads whichever store is active: the location once loc$scene() has been called,
        // otherwise the plain field.
        return Main1.loc$scene != null ? Main1.loc$scene.get() : Main1.$scene;
    }

    @Static
    @ScriptPrivate
    public static Scene set$scene(Scene value) {
        // Writes through the location when it exists, so listeners and bindings on it, such as
        // width and height, see the change.
        return Main1.loc$scene != null ? Main1.loc$scene.set(value) : (Main1.$scene = value);
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Scene> loc$scene() {
        if (Main1.loc$scene != null) {
            return Main1.loc$scene;
        }
        // switch the scene from a plain field to a bindable location on first request
        Main1.loc$scene = ObjectVariable.make(Main1.$scene);
        // The field is cleared so that the location is the only store and the two cannot diverge.
        Main1.$scene = null;
        return Main1.loc$scene;
    }

    /**
     * Built once and cached. Each offset listed in the array gets its position as its map value
     * (width 1, height 2, content 3, fill 4), and every other offset maps to 0, the default case.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content, Scene.VOFF$fill}))
                : MAP$javafx$scene$Scene;
    }

    /**
     * Maps title to 1 and scene to 2 for the Stage loop in javafx$run$.
     */
    public static short[] GETMAP$javafx$stage$Stage() {
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$title, Stage.VOFF$scene})) : MAP$javafx$stage$Stage;
    }

    /**
     * Maps maxX, maxY and image to 1, 2 and 3 for the DraggableImage loop.
     */
    public static short[] GETMAP$draganddrop$DraggableImage() {
        return MAP$draganddrop$DraggableImage == null
                ? (MAP$draganddrop$DraggableImage = FXBase.makeInitMap$(DraggableImage.VCNT$(),
                new int[]{DraggableImage.VOFF$maxX, DraggableImage.VOFF$maxY, DraggableImage.VOFF$image}))
                : MAP$draganddrop$DraggableImage;
    }

    /**
     * Shared by both gradient stops: offset maps to 1 and color to 2.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
                ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
                new int[]{Stop.VOFF$offset, Stop.VOFF$color})) : MAP$javafx$scene$paint$Stop;
    }

    /**
     * Six entries give cases 1 to 6 in the gradient loop, in the order startX, startY, endX, endY,
     * proportional, stops.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return MAP$javafx$scene$paint$LinearGradient == null
                ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
                new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
                LinearGradient.VOFF$endY, LinearGradient.VOFF$proportional, LinearGradient.VOFF$stops}))
                : MAP$javafx$scene$paint$LinearGradient;
    }

    /**
     * The same addTriggers$, defaults, complete$ order that javafx$run$ applies to each object,
     * here with all variables defaulted.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The no-argument constructor builds an uninitialized instance, then initializes it fully.
     */
    public Main1() {
        this(false);
        initialize$();
    }

    public Main1(boolean dummy) {
        super(dummy);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // moves the image to (50, 50) whenever the scene width changes
    private static class ImagePositionListener<T> extends SBECL<T> {

        @Override
        public void onChange(float oldValue, float newValue) {
            switch (id) {
                case 0:
                    // The listener is registered before the image exists, so a width change that
                    // arrives while image is still null must be skipped.
                    if (Main1.get$image() != null) {
                        // Both translations are reset on every width change, wherever the image
                        // has been dragged, and the new width value is not used.
                        Main1.get$image().set$translateX(50.0F);
                    }
                    if (Main1.get$image() != null) {
                        Main1.get$image().set$translateY(50.0F);
                    }
                    break;
                default:
                    super.onChange(oldValue, newValue);
                    break;
            }
        }

        /**
         * Left empty; this listener acts only through onChange.
         */
        @Override
        public void compute() {
        }

        /**
         * The id chooses the branch in onChange; the static block passes 0 and null for the other
         * arguments.
         */
        private ImagePositionListener(int id, Object firstArg, Object secondArg, Object[] moreArgs) {
            super(id, firstArg, secondArg, moreArgs);
        }
    }
}
