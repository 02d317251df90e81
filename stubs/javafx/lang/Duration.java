// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.lang;

public class Duration {
    private final float millis;

    private Duration(float millis) {
        this.millis = millis;
    }

    public static Duration valueOf(float millis) {
        return new Duration(millis);
    }

    public float toMillis() {
        return millis;
    }
}
