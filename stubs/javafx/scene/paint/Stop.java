// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

/** A color at an offset along a gradient. */
public class Stop extends FXBase {
    public static int VOFF$offset = FXBase.VCNT$();
    public static int VOFF$color = VOFF$offset + 1;

    public float $offset;
    public Color $color;

    public Stop(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$color + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$offset(float value) { return $offset = value; }
    public Color set$color(Color value) { return $color = value; }
}
