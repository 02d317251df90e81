// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;

import javafx.scene.Scene;

/** The window: a title and a scene, which the launcher prints as text. */
public class Stage extends FXBase {
    public static int VOFF$title = FXBase.VCNT$();
    public static int VOFF$scene = VOFF$title + 1;

    private String $title = "";
    private Scene $scene;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$scene + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$title() { return $title; }
    public String set$title(String value) { return $title = value; }
    public Scene get$scene() { return $scene; }
    public Scene set$scene(Scene value) { return $scene = value; }
}
