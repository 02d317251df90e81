// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.paint.Paint;

/** The scene's size, nodes and fill; the launcher sets the size as a user resizing the window would. */
public class Scene extends FXBase {
    public static int VOFF$width = FXBase.VCNT$();
    public static int VOFF$height = VOFF$width + 1;
    public static int VOFF$content = VOFF$width + 2;
    public static int VOFF$fill = VOFF$width + 3;

    /**
     * Only size, content and fill are held here, while the JavaFX Scene also has variables such as
     * stage, cursor and stylesheets.
     */
    public final FloatVariable loc$width = FloatVariable.make();
    public final FloatVariable loc$height = FloatVariable.make();
    public final SequenceVariable<Node> loc$content = SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.<Node>getTypeInfo().emptySequence);
    public final ObjectVariable<Paint> loc$fill = ObjectVariable.make();

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$fill + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$width() { return loc$width.getAsFloat(); }
    public float set$width(float value) { return loc$width.setAsFloat(value); }
    public float get$height() { return loc$height.getAsFloat(); }
    public float set$height(float value) { return loc$height.setAsFloat(value); }
    public SequenceVariable<Node> loc$content() { return loc$content; }
    public Paint set$fill(Paint value) { return loc$fill.set(value); }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VOFF$width) {
            case 0: return loc$width;
            case 1: return loc$height;
            case 2: return loc$content;
            case 3: return loc$fill;
            default: return super.loc$(varNum);
        }
    }
}
