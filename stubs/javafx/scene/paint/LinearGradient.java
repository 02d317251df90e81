// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;

/** A gradient from (startX, startY) to (endX, endY) through its stops. */
public class LinearGradient extends Paint {
    public static int VOFF$startX = FXBase.VCNT$();
    public static int VOFF$startY = VOFF$startX + 1;
    public static int VOFF$endX = VOFF$startX + 2;
    public static int VOFF$endY = VOFF$startX + 3;
    public static int VOFF$proportional = VOFF$startX + 4;
    public static int VOFF$stops = VOFF$startX + 5;

    public float $startX;
    public float $startY;
    /**
     * The end point and proportional start at Java's 0 and false here, whereas the JavaFX
     * LinearGradient defaults endX and endY to 1 and proportional to true.
     */
    public float $endX;
    public float $endY;
    public boolean $proportional;
    public final SequenceVariable<Stop> loc$stops = SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.<Stop>getTypeInfo().emptySequence);

    public LinearGradient(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$stops + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$startX(float value) { return $startX = value; }
    public float set$startY(float value) { return $startY = value; }
    public float set$endX(float value) { return $endX = value; }
    public float set$endY(float value) { return $endY = value; }
    public boolean set$proportional(boolean value) { return $proportional = value; }
    public SequenceVariable<Stop> loc$stops() { return loc$stops; }
}
