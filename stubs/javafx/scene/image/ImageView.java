// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene.image;

import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node;

/** A node showing an image; its bounds are its translation and the image's size. */
public class ImageView extends Node {
    public static int VOFF$image = Node.VCNT$();

    public final ObjectVariable<Image> loc$image = ObjectVariable.make();

    public ImageView(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$image + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public Image get$image() { return loc$image.get(); }
    public Image set$image(Image value) { return loc$image.set(value); }

    @Override
    public Location loc$(int varNum) {
        return varNum == VOFF$image ? loc$image : super.loc$(varNum);
    }
}
