// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene.image;

import com.sun.javafx.runtime.FXBase;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

/** A picture read from url; its width and height are 0 when it cannot be read. */
public class Image extends FXBase {
    public static int VOFF$url = FXBase.VCNT$();

    private float $width;
    private float $height;

    public Image(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$url + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$width() { return $width; }
    public float get$height() { return $height; }

    public String set$url(String value) {
        $width = 0.0F;
        $height = 0.0F;
        try {
            BufferedImage picture = ImageIO.read(new URL(value));
            if (picture != null) {
                $width = picture.getWidth();
                $height = picture.getHeight();
            }
        } catch (IOException unreadable) {
            // the size stays 0
        }
        return value;
    }
}
