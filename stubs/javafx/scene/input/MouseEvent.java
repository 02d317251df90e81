// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene.input;

/** A mouse event at a point of the scene; the launcher makes them from typed lines. */
public class MouseEvent {
    private final float sceneX;
    private final float sceneY;

    public MouseEvent(float sceneX, float sceneY) {
        this.sceneX = sceneX;
        this.sceneY = sceneY;
    }

    public float get$sceneX() { return sceneX; }
    public float get$sceneY() { return sceneY; }
}
