// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene.paint;

public class Color extends Paint {
    public final int red;
    public final int green;
    public final int blue;

    private Color(int red, int green, int blue) {
        super(false);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static Color rgb(int red, int green, int blue) {
        return new Color(red, green, blue);
    }
}
