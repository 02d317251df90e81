/*
 * Makes the first node of a group draggable inside a bounded area, leaving a fading copy behind at
 * each drag step. A press stores the offset between the pointer's scene position and the node's
 * translation. Each drag event subtracts that offset from the pointer position, clamps the result
 * to [0, max - size] on each axis and writes it to the node's translation. The seven variables
 * live either in plain fields or in lazily created location objects. The flags bits record which
 * variables were assigned, and variable numbers continue after the superclass's own variables.
 */
package draganddrop;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.transition.FadeTransition;
import javafx.fxd.Duplicator;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

/**
 * Assign targetGroup, and optionally targetWidth, targetHeight, maxX and maxY, before userInit$
 * runs. The handlers are attached at that point to the group's first node and are not moved if the
 * group's content changes later.
 */
@Public
public class DragBehavior extends FXBase implements FXObject {
    /**
     * Total variable count including the superclass's; -1 means VCNT$() has not computed it yet.
     */
    public static int VCNT$ = -1;
    /**
     * These starting offsets are overwritten by VCNT$() with positions placed after the
     * superclass's variables.
     */
    public static int VOFF$targetGroup = 0;
    public static int VOFF$targetWidth = 1;
    public static int VOFF$targetHeight = 2;
    public static int VOFF$maxX = 3;
    public static int VOFF$maxY = 4;
    public static int VOFF$draganddrop$DragBehavior$startX = 5;
    public static int VOFF$draganddrop$DragBehavior$startY = 6;

    // one bit per variable, set once the variable has been assigned
    int flags = 0;

    /**
     * Plain storage used until a location is requested; loc$targetGroup() then takes over and sets
     * this field to null.
     */
    @Public
    @SourceName("targetGroup")
    public Group $targetGroup = null;
    @Public
    @SourceName("targetGroup")
    public ObjectVariable<Group> loc$targetGroup;

    /**
     * Width of the dragged node, subtracted from maxX to get the largest allowed horizontal
     * translation.
     */
    @Public
    @SourceName("targetWidth")
    public float $targetWidth = 0.0F;
    @Public
    @SourceName("targetWidth")
    public FloatVariable loc$targetWidth;

    @Public
    @SourceName("targetHeight")
    public float $targetHeight = 0.0F;
    @Public
    @SourceName("targetHeight")
    public FloatVariable loc$targetHeight;

    /**
     * Right edge of the drag area; applyDefaults$ sets it to 200 when it was never assigned.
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
     * Pointer scene X minus the node's translateX at the last press; it is only ever held as a
     * plain field.
     */
    @ScriptPrivate
    @SourceName("startX")
    public float $draganddrop$DragBehavior$startX = 0.0F;

    @ScriptPrivate
    @SourceName("startY")
    public float $draganddrop$DragBehavior$startY = 0.0F;

    /**
     * Cache for GETMAP$javafx$animation$transition$FadeTransition; null until the first call.
     */
    static short[] MAP$javafx$animation$transition$FadeTransition;

    /**
     * Computes the count once. With a superclass count of N, VCNT$ becomes N+7 and the offsets
     * become N to N+6, from targetGroup first to startY last. isInitialized$, applyDefaults$ and
     * loc$ subtract from the VCNT$ field directly, so their results are only correct after this
     * has run.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 7;
            VOFF$targetGroup = VCNT$ - 7;
            VOFF$targetWidth = VCNT$ - 6;
            VOFF$targetHeight = VCNT$ - 5;
            VOFF$maxX = VCNT$ - 4;
            VOFF$maxY = VCNT$ - 3;
            VOFF$draganddrop$DragBehavior$startX = VCNT$ - 2;
            VOFF$draganddrop$DragBehavior$startY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }

    /**
     * Each public getter reads the location when one exists, because from then on the setters
     * write to the location and not to the field.
     */
    @Public
    public Group get$targetGroup() { if (loc$targetGroup != null) return loc$targetGroup.get(); return $targetGroup; }
    @Public
    public float get$targetWidth() { if (loc$targetWidth != null) return loc$targetWidth.getAsFloat(); return $targetWidth; }
    @Public
    public float get$targetHeight() { if (loc$targetHeight != null) return loc$targetHeight.getAsFloat(); return $targetHeight; }
    @Public
    public float get$maxX() { if (loc$maxX != null) return loc$maxX.getAsFloat(); return $maxX; }
    @Public
    public float get$maxY() { if (loc$maxY != null) return loc$maxY.getAsFloat(); return $maxY; }
    @ScriptPrivate
    public float get$draganddrop$DragBehavior$startX() { return $draganddrop$DragBehavior$startX; }
    @ScriptPrivate
    public float get$draganddrop$DragBehavior$startY() { return $draganddrop$DragBehavior$startY; }

    /**
     * Writes through the location when present, otherwise to the field. Either way it sets bit 1
     * in flags so applyDefaults$ leaves the value alone. In the first case the returned value is
     * whatever the location's set returns.
     */
    @Public
    public Group set$targetGroup(Group value) {
        if (this.loc$targetGroup != null) {
            value = this.loc$targetGroup.set(value);
            this.flags |= 1;
            return value;
        } else {
            this.$targetGroup = value;
            this.flags |= 1;
            return this.$targetGroup;
        }
    }
    /**
     * Same pattern as set$targetGroup with bit 2; set$targetHeight, set$maxX and set$maxY use bits
     * 4, 8 and 16.
     */
    @Public
    public float set$targetWidth(float value) {
        if (this.loc$targetWidth != null) {
            value = this.loc$targetWidth.setAsFloat(value);
            this.flags |= 2;
            return value;
        } else {
            this.$targetWidth = value;
            this.flags |= 2;
            return this.$targetWidth;
        }
    }
    @Public
    public float set$targetHeight(float value) {
        if (this.loc$targetHeight != null) {
            value = this.loc$targetHeight.setAsFloat(value);
            this.flags |= 4;
            return value;
        } else {
            this.$targetHeight = value;
            this.flags |= 4;
            return this.$targetHeight;
        }
    }
    @Public
    public float set$maxX(float value) {
        if (this.loc$maxX != null) {
            value = this.loc$maxX.setAsFloat(value);
            this.flags |= 8;
            return value;
        } else {
            this.$maxX = value;
            this.flags |= 8;
            return this.$maxX;
        }
    }
    @Public
    public float set$maxY(float value) {
        if (this.loc$maxY != null) {
            value = this.loc$maxY.setAsFloat(value);
            this.flags |= 16;
            return value;
        } else {
            this.$maxY = value;
            this.flags |= 16;
            return this.$maxY;
        }
    }
    /**
     * The two private setters have no location to consult; they set bits 32 and 64.
     */
    @ScriptPrivate
    public float set$draganddrop$DragBehavior$startX(float value) {
        this.$draganddrop$DragBehavior$startX = value;
        this.flags |= 32;
        return this.$draganddrop$DragBehavior$startX;
    }
    @ScriptPrivate
    public float set$draganddrop$DragBehavior$startY(float value) {
        this.$draganddrop$DragBehavior$startY = value;
        this.flags |= 64;
        return this.$draganddrop$DragBehavior$startY;
    }

    /**
     * Creates the location on first request. It is seeded with the field's value only if bit 1
     * shows the field was assigned, and is unset otherwise. The field is then nulled, so all later
     * reads go through the location.
     */
    @Public
    public ObjectVariable<Group> loc$targetGroup() {
        if (loc$targetGroup != null) {
            return loc$targetGroup;
        }
        this.loc$targetGroup = ((flags & 1) != 0) ? ObjectVariable.make(this.$targetGroup) : ObjectVariable.make();
        this.$targetGroup = null;
        return this.loc$targetGroup;
    }

    /**
     * Works like loc$targetGroup, but the float field keeps its old value; the getter ignores it
     * once the location exists.
     */
    @Public
    public FloatVariable loc$targetWidth() {
        if (loc$targetWidth == null) {
            this.loc$targetWidth = ((flags & 2) != 0) ? FloatVariable.make(this.$targetWidth) : FloatVariable.make();
        }
        return this.loc$targetWidth;
    }

    @Public
    public FloatVariable loc$targetHeight() {
        if (loc$targetHeight == null) {
            this.loc$targetHeight = ((flags & 4) != 0) ? FloatVariable.make(this.$targetHeight) : FloatVariable.make();
        }
        return this.loc$targetHeight;
    }

    @Public
    public FloatVariable loc$maxX() {
        if (loc$maxX == null) {
            this.loc$maxX = ((flags & 8) != 0) ? FloatVariable.make(this.$maxX) : FloatVariable.make();
        }
        return this.loc$maxX;
    }

    @Public
    public FloatVariable loc$maxY() {
        if (loc$maxY == null) {
            this.loc$maxY = ((flags & 16) != 0) ? FloatVariable.make(this.$maxY) : FloatVariable.make();
        }
        return this.loc$maxY;
    }

    /**
     * Returns a new location holding a copy of startX on each call. It is not kept, so setting it
     * changes neither the field nor the drag offset.
     */
    @ScriptPrivate
    public FloatVariable loc$draganddrop$DragBehavior$startX() {
        return FloatVariable.make(this.$draganddrop$DragBehavior$startX);
    }

    @ScriptPrivate
    public FloatVariable loc$draganddrop$DragBehavior$startY() {
        return FloatVariable.make(this.$draganddrop$DragBehavior$startY);
    }

    /**
     * Maps varNum to 0..6 by subtracting the first offset, then tests the matching flags bit. For
     * example, with a superclass count of 10, varNum 13 gives id 3 and tests bit 8 (maxX). Numbers
     * below this class's range go to the superclass.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        int bit;
        int id = varNum - (VCNT$ - 7);
        if (id < 0) {
            return super.isInitialized$(varNum);
        }
        bit = id & 31;
        return ((flags & 1 << bit) != 0);
    }

    /**
     * Fills in a variable only if its flag bit is clear. The three target variables get setDefault
     * on their location, or are re-set to their current field value, which marks them assigned.
     * maxX and maxY become 200, and startX and startY become 0.
     */
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
            if ((flags & 1) == 0) {
                if (this.loc$targetGroup != null) {
                    this.loc$targetGroup.setDefault();
                } else {
                    set$targetGroup(this.$targetGroup);
                }
            }
            return;

            case -6:
            if ((flags & 2) == 0) {
                if (this.loc$targetWidth != null) {
                    this.loc$targetWidth.setDefault();
                } else {
                    set$targetWidth(this.$targetWidth);
                }
            }
            return;

            case -5:
            if ((flags & 4) == 0) {
                if (this.loc$targetHeight != null) {
                    this.loc$targetHeight.setDefault();
                } else {
                    set$targetHeight(this.$targetHeight);
                }
            }
            return;

            case -4:
            if ((flags & 8) == 0) {
                set$maxX(200.0F);
            }
            return;

            case -3:
            if ((flags & 16) == 0) {
                set$maxY(200.0F);
            }
            return;

            case -2:
            if ((flags & 32) == 0) {
                set$draganddrop$DragBehavior$startX(0.0F);
            }
            return;

            case -1:
            if ((flags & 64) == 0) {
                set$draganddrop$DragBehavior$startY(0.0F);
            }
            return;

            default:
            super.applyDefaults$(varNum);
            return;
        }
    }

    /**
     * Uses the same relative numbering as applyDefaults$. For targetGroup through maxY, the
     * location is created and kept on first request.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -7: return loc$targetGroup();
            case -6: return loc$targetWidth();
            case -5: return loc$targetHeight();
            case -4: return loc$maxX();
            case -3: return loc$maxY();
            case -2: return loc$draganddrop$DragBehavior$startX();
            case -1: return loc$draganddrop$DragBehavior$startY();
            default: return super.loc$(varNum);
        }
    }

    // maps each FadeTransition variable to the object-literal slot that initializes it (0 = use default)
    public static short[] GETMAP$javafx$animation$transition$FadeTransition() {
        // Built once and cached. The order of the six offsets fixes the slot numbers 1 to 6 that
        // handleDrag's switch assigns to node, fromValue, toValue, duration, repeatCount and
        // action, so both must stay in the same order.
        return MAP$javafx$animation$transition$FadeTransition == null
                ? (MAP$javafx$animation$transition$FadeTransition = FXBase.makeInitMap$(FadeTransition.VCNT$(),
                new int[]{FadeTransition.VOFF$node, FadeTransition.VOFF$fromValue, FadeTransition.VOFF$toValue,
                FadeTransition.VOFF$duration, FadeTransition.VOFF$repeatCount, FadeTransition.VOFF$action}))
                : MAP$javafx$animation$transition$FadeTransition;
    }

    /**
     * Sets up triggers, applies defaults and completes the object, in that order.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Builds the base object through the boolean constructor, then runs initialize$ right away.
     */
    public DragBehavior() {
        this(false);
        initialize$();
    }

    /**
     * Constructs without initializing, so variables can be assigned before initialize$ is called.
     */
    public DragBehavior(boolean dummy) {
        super(dummy);
    }

    /**
     * Reads targetGroup once here; when it is null, the lookup reads from an empty sequence. If
     * target ends up holding no node, the checks below skip installing both handlers.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        {
            // the first node of the target group is the draggable one
            final ObjectVariable<Node> target = ObjectVariable.make();
            ((ObjectVariable) target).set((get$targetGroup() != null ? get$targetGroup().loc$content().getAsSequence()
                    : (Sequence) TypeInfo.getTypeInfo().emptySequence).get(0));

            // Stores pointer scene position minus the node's current translation, so the node
            // keeps its grab point while dragged. For example, a press at sceneX 120 on a node at
            // translateX 80 stores startX 40. A null event counts as position 0.
            final Function1<Void,? super MouseEvent> onPressed = new Function1<Void,MouseEvent>() {
                @Package
                public void handlePress(final MouseEvent e) {
                    set$draganddrop$DragBehavior$startX(((e != null) ? e.get$sceneX() : 0.0F) - ((target.get() != null) ? target.get().get$translateX() : 0.0F));
                    set$draganddrop$DragBehavior$startY(((e != null) ? e.get$sceneY() : 0.0F) - ((target.get() != null) ? target.get().get$translateY() : 0.0F));
                }
                public Void invoke(final MouseEvent e) {
                    handlePress(e);
                    return null;
                }
            };
            if (target.get() != null) {
                target.get().set$onMousePressed(onPressed);
            }

            // Runs on each drag event: it first leaves a fading copy, then moves the node.
            final Function1<Void,? super MouseEvent> onDragged = new Function1<Void,MouseEvent>() {
                @Package
                public void handleDrag(final MouseEvent e) {
                    float ty = 0.0F;
                    // Holds the copy so the fade's end action can find and remove that same node
                    // later.
                    final ObjectVariable<Node> cloned = ObjectVariable.make();
                    float tx = 0.0F;
                    // Continuing the example, a drag to sceneX 300 with startX 40 gives tx 260
                    // before clamping.
                    tx = ((e != null) ? e.get$sceneX() : 0.0F) - get$draganddrop$DragBehavior$startX();

                    // leave a copy of the target behind that fades out and then removes itself
                    cloned.set(Duplicator.duplicate(target.get()));
                    (get$targetGroup() != null ? get$targetGroup().loc$content()
                            : SequenceVariable.make(TypeInfo.getTypeInfo(), (Sequence) TypeInfo.getTypeInfo().emptySequence))
                            .insert(cloned.get());

                    // Every drag event gets its own copy and fade, not one per drag gesture. When
                    // targetGroup is null, the copy goes into a throwaway sequence and is never
                    // shown.
                    final FadeTransition fade = new FadeTransition(true);
                    fade.addTriggers$();
                    // Walks every FadeTransition variable. Mapped ones get the literal values
                    // below and the rest take defaults; complete$ and play follow only after all
                    // are set.
                    int count = fade.count$();
                    short[] map = GETMAP$javafx$animation$transition$FadeTransition();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                fade.set$node(cloned.get());
                                break;
                            case 2:
                                // Fades the copy once, from fully opaque to transparent, over
                                // Duration.valueOf(500).
                                fade.set$fromValue(1.0F);
                                break;
                            case 3:
                                fade.set$toValue(0.0F);
                                break;
                            case 4:
                                fade.set$duration(Duration.valueOf(500.0F));
                                break;
                            case 5:
                                fade.set$repeatCount(1.0F);
                                break;
                            case 6:
                                // When the fade ends, removes this copy from the group's content
                                // by value and hides it, so copies do not pile up in the group.
                                fade.set$action(new Function0<Void>() {
                                    @Package
                                    public void handleEnd() {
                                        (get$targetGroup() != null ? get$targetGroup().loc$content()
                                                : SequenceVariable.make(TypeInfo.getTypeInfo(), (Sequence) TypeInfo.getTypeInfo().emptySequence))
                                                .deleteValue(cloned.get());
                                        if (cloned.get() != null) {
                                            cloned.get().set$visible(false);
                                        }
                                    }
                                    public Void invoke() {
                                        handleEnd();
                                        return null;
                                    }
                                });
                                break;
                            default:
                                fade.applyDefaults$(i);
                                break;
                        }
                    }
                    fade.complete$();
                    fade.play();

                    // keep the target inside [0, max - size] on both axes
                    if (tx < 0.0F) {
                        tx = 0.0F;
                    }
                    // Clamps against the far edge: with maxX 200 and targetWidth 50, tx 260
                    // becomes 150. The low clamp runs first, so if targetWidth exceeded maxX the
                    // result would be negative.
                    if (tx > get$maxX() - get$targetWidth()) {
                        tx = get$maxX() - get$targetWidth();
                    }
                    if (target.get() != null) {
                        target.get().set$translateX(tx);
                    }
                    // The vertical position uses the same stored offset and the same clamp,
                    // against maxY and targetHeight.
                    ty = ((e != null) ? e.get$sceneY() : 0.0F) - get$draganddrop$DragBehavior$startY();
                    if (ty < 0.0F) {
                        ty = 0.0F;
                    }
                    if (ty > get$maxY() - get$targetHeight()) {
                        ty = get$maxY() - get$targetHeight();
                    }
                    if (target.get() != null) {
                        target.get().set$translateY(ty);
                    }
                }
                public Void invoke(final MouseEvent e) {
                    handleDrag(e);
                    return null;
                }
            };
            // Installed only when a node was found, the same as the press handler.
            if (target.get() != null) {
                target.get().set$onMouseDragged(onDragged);
            }
        }
    }
}
