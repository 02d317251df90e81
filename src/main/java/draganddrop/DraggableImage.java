/*
 * An image view that the user drags with the mouse, with its translation held to at least 0 and at
 * most maxX or maxY less the image's width or height. Its four script variables, maxX, maxY and
 * the press offsets startX and startY, live in numbered slots placed after ImageView's, and the
 * bits of flags record which of them have been assigned, so that applyDefaults$ fills only the
 * ones still untouched. userInit$ installs two handlers: the press handler stores the pointer's
 * offset from the current translation, and the drag handler subtracts that offset from the pointer
 * and clamps the result, so a drag reads whatever the last press left behind. maxX and maxY can be
 * backed by a FloatVariable that loc$maxX() and loc$maxY() create on first request, and from then
 * on every read and write goes through it.
 */
package draganddrop;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

@Public
public class DraggableImage extends ImageView implements FXObject {
    /**
     * The value -1 means the count has not been computed yet. The VOFF$ values below only become
     * correct once VCNT$() has run and moved them to the last four slots.
     */
    public static int VCNT$ = -1;
    public static int VOFF$maxX = 0;
    public static int VOFF$maxY = 1;
    public static int VOFF$draganddrop$DraggableImage$startX = 2;
    public static int VOFF$draganddrop$DraggableImage$startY = 3;

    // one bit per variable, set once the variable has been assigned
    int flags = 0;

    /**
     * Once loc$maxX is non-null, this field is no longer read or written, and the location holds
     * the live value.
     */
    @Public
    @SourceName("maxX")
    public float $maxX = 0.0F;
    @Public
    @SourceName("maxX")
    public FloatVariable loc$maxX;

    @Public
    @SourceName("maxY")
    public float $maxY = 0.0F;
    @Public
    @SourceName("maxY")
    public FloatVariable loc$maxY;

    /**
     * The horizontal distance from translateX to the pointer at the last press. The press handler
     * writes it and the drag handler reads it. It has no backing location, so the field is always
     * the value.
     */
    @ScriptPrivate
    @SourceName("startX")
    public float $draganddrop$DraggableImage$startX = 0.0F;

    @ScriptPrivate
    @SourceName("startY")
    public float $draganddrop$DraggableImage$startY = 0.0F;

    /**
     * Computed once and cached. For example, if ImageView.VCNT$() returns 10, the count is 14 and
     * the slots are maxX 10, maxY 11, startX 12 and startY 13.
     */
    public static int VCNT$() {
        // this class's four variables take the last four slots, after ImageView's
        if (VCNT$ == -1) {
            VCNT$ = ImageView.VCNT$() + 4;
            VOFF$maxX = VCNT$ - 4;
            VOFF$maxY = VCNT$ - 3;
            VOFF$draganddrop$DraggableImage$startX = VCNT$ - 2;
            VOFF$draganddrop$DraggableImage$startY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }

    /**
     * Reads the backing location when one exists, and otherwise the plain field.
     */
    @Public
    public float get$maxX() { if (loc$maxX != null) return loc$maxX.getAsFloat(); return $maxX; }
    @Public
    public float get$maxY() { if (loc$maxY != null) return loc$maxY.getAsFloat(); return $maxY; }
    @ScriptPrivate
    public float get$draganddrop$DraggableImage$startX() { return $draganddrop$DraggableImage$startX; }
    @ScriptPrivate
    public float get$draganddrop$DraggableImage$startY() { return $draganddrop$DraggableImage$startY; }

    /**
     * Sets bit 1 on both paths, so a later applyDefaults$ keeps this value. With a location, the
     * result is whatever setAsFloat returns.
     */
    @Public
    public float set$maxX(float value) {
        if (this.loc$maxX != null) {
            value = this.loc$maxX.setAsFloat(value);
            this.flags |= 1;
            return value;
        } else {
            this.$maxX = value;
            this.flags |= 1;
            return this.$maxX;
        }
    }
    @Public
    public float set$maxY(float value) {
        if (this.loc$maxY != null) {
            value = this.loc$maxY.setAsFloat(value);
            this.flags |= 2;
            return value;
        } else {
            this.$maxY = value;
            this.flags |= 2;
            return this.$maxY;
        }
    }
    /**
     * Bit 4 marks startX as assigned. Bit 8 plays the same part for startY.
     */
    @ScriptPrivate
    public float set$draganddrop$DraggableImage$startX(float value) {
        this.$draganddrop$DraggableImage$startX = value;
        this.flags |= 4;
        return this.$draganddrop$DraggableImage$startX;
    }
    @ScriptPrivate
    public float set$draganddrop$DraggableImage$startY(float value) {
        this.$draganddrop$DraggableImage$startY = value;
        this.flags |= 8;
        return this.$draganddrop$DraggableImage$startY;
    }

    /**
     * Created lazily. It starts from the field's value only if maxX was already assigned (bit 1),
     * and otherwise from FloatVariable.make(). After this call, $maxX goes stale.
     */
    @Public
    public FloatVariable loc$maxX() {
        if (loc$maxX == null) {
            this.loc$maxX = ((flags & 1) != 0) ? FloatVariable.make(this.$maxX) : FloatVariable.make();
        }
        return this.loc$maxX;
    }

    @Public
    public FloatVariable loc$maxY() {
        if (loc$maxY == null) {
            this.loc$maxY = ((flags & 2) != 0) ? FloatVariable.make(this.$maxY) : FloatVariable.make();
        }
        return this.loc$maxY;
    }

    /**
     * Each call builds a new location holding the current value. The location is not kept, so
     * writing to it does not change the field.
     */
    @ScriptPrivate
    public FloatVariable loc$draganddrop$DraggableImage$startX() {
        return FloatVariable.make(this.$draganddrop$DraggableImage$startX);
    }

    @ScriptPrivate
    public FloatVariable loc$draganddrop$DraggableImage$startY() {
        return FloatVariable.make(this.$draganddrop$DraggableImage$startY);
    }

    /**
     * id is the slot's index within this class, 0 for maxX through 3 for startY, and a negative id
     * belongs to ImageView. For example, with a count of 14, varNum 11 gives id 1 and tests bit 2.
     * This method reads the cached VCNT$, so VCNT$() must have run first.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        int id = varNum - (VCNT$ - 4);
        if (id < 0) {
            return super.isInitialized$(varNum);
        }
        // id & 31 keeps the shift inside an int. An id of 4 or more tests a bit that no setter
        // sets, so the answer is false.
        return ((flags & 1 << (id & 31)) != 0);
    }

    /**
     * varNum minus the count is -4 to -1 for this class's slots. Each default applies only while
     * its flag bit is clear, so a value set earlier survives. Every other slot is passed to
     * ImageView.
     */
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
            if ((flags & 1) == 0) {
                // Goes through the setter, so the bit gets set and any backing location receives
                // 200.
                set$maxX(200.0F);
            }
            return;

            case -3:
            if ((flags & 2) == 0) {
                set$maxY(200.0F);
            }
            return;

            case -2:
            if ((flags & 4) == 0) {
                set$draganddrop$DraggableImage$startX(0.0F);
            }
            return;

            case -1:
            if ((flags & 8) == 0) {
                set$draganddrop$DraggableImage$startY(0.0F);
            }
            return;

            default:
            super.applyDefaults$(varNum);
            return;
        }
    }

    /**
     * Maps a slot to its location. The startX and startY slots give fresh copies each time, not
     * live views.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return loc$maxX();
            case -3: return loc$maxY();
            case -2: return loc$draganddrop$DraggableImage$startX();
            case -1: return loc$draganddrop$DraggableImage$startY();
            default: return super.loc$(varNum);
        }
    }

    public DraggableImage(boolean dummy) {
        super(dummy);
    }

    /**
     * Runs the superclass's init first, then sets onMousePressed and onMouseDragged.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        set$onMousePressed(new Function1<Void,MouseEvent>() {
            // A null event counts as a pointer at (0, 0). For example, with the image at (50, 50),
            // a press at (60, 60) stores the offset (10, 10).
            @Package
            public void handlePress(final MouseEvent e) {
                // the offset between the pointer and the image's translation
                set$draganddrop$DraggableImage$startX(((e != null) ? e.get$sceneX() : 0.0F) - get$translateX());
                set$draganddrop$DraggableImage$startY(((e != null) ? e.get$sceneY() : 0.0F) - get$translateY());
            }
            public Void invoke(final MouseEvent e) {
                handlePress(e);
                return null;
            }
        });
        // Continuing that example with maxX 300 and an image 50 wide, a drag to 500 gives 490,
        // which is then clamped down to 250.
        set$onMouseDragged(new Function1<Void,MouseEvent>() {
            @Package
            public void handleDrag(final MouseEvent e) {
                // keep the image inside [0, max - size] on both axes
                float tx = ((e != null) ? e.get$sceneX() : 0.0F) - get$draganddrop$DraggableImage$startX();
                if (tx < 0.0F) {
                    tx = 0.0F;
                }
                // This bound is checked after the lower one. If max less the width is below 0,
                // that negative value becomes the result.
                if (tx > get$maxX() - ((get$image() != null) ? get$image().get$width() : 0.0F)) {
                    tx = get$maxX() - ((get$image() != null) ? get$image().get$width() : 0.0F);
                }
                // The x axis is set before y is computed. The two axes do not depend on each
                // other.
                set$translateX(tx);
                float ty = ((e != null) ? e.get$sceneY() : 0.0F) - get$draganddrop$DraggableImage$startY();
                if (ty < 0.0F) {
                    ty = 0.0F;
                }
                if (ty > get$maxY() - ((get$image() != null) ? get$image().get$height() : 0.0F)) {
                    ty = get$maxY() - ((get$image() != null) ? get$image().get$height() : 0.0F);
                }
                set$translateY(ty);
            }
            public Void invoke(final MouseEvent e) {
                handleDrag(e);
                return null;
            }
        });
    }
}
