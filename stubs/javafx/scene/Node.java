// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.input.MouseEvent;

/** A node's translation, opacity, visibility and mouse handlers, in slots that Duplicator copies. */
public abstract class Node extends FXBase {
    private static final int FIRST = FXBase.VCNT$();

    /**
     * Only these six of the JavaFX Node's variables are held here, while the real Node has many
     * more, such as rotate, scaleX, clip, effect and its other mouse and key handlers.
     */
    public final FloatVariable loc$translateX = FloatVariable.make();
    public final FloatVariable loc$translateY = FloatVariable.make();
    public final FloatVariable loc$opacity = FloatVariable.make(1.0F);
    public final ObjectVariable<Boolean> loc$visible = ObjectVariable.make(true);
    public final ObjectVariable<Function1<Void, ? super MouseEvent>> loc$onMousePressed = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent>> loc$onMouseDragged = ObjectVariable.make();

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return FIRST + 6;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$translateX() { return loc$translateX.getAsFloat(); }
    public float set$translateX(float value) { return loc$translateX.setAsFloat(value); }
    public float get$translateY() { return loc$translateY.getAsFloat(); }
    public float set$translateY(float value) { return loc$translateY.setAsFloat(value); }
    public float get$opacity() { return loc$opacity.getAsFloat(); }
    public float set$opacity(float value) { return loc$opacity.setAsFloat(value); }
    public boolean get$visible() { return loc$visible.get(); }
    public boolean set$visible(boolean value) { return loc$visible.set(value); }
    public Function1<Void, ? super MouseEvent> get$onMousePressed() { return loc$onMousePressed.get(); }
    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> value) { return loc$onMousePressed.set(value); }
    public Function1<Void, ? super MouseEvent> get$onMouseDragged() { return loc$onMouseDragged.get(); }
    public Function1<Void, ? super MouseEvent> set$onMouseDragged(Function1<Void, ? super MouseEvent> value) { return loc$onMouseDragged.set(value); }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - FIRST) {
            case 0: return loc$translateX;
            case 1: return loc$translateY;
            case 2: return loc$opacity;
            case 3: return loc$visible;
            case 4: return loc$onMousePressed;
            case 5: return loc$onMouseDragged;
            default: return super.loc$(varNum);
        }
    }
}
