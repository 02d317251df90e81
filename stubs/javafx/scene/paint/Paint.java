// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

/** What a scene is filled with. */
public abstract class Paint extends FXBase {

    protected Paint(boolean dummy) {
        super(dummy);
    }
}
