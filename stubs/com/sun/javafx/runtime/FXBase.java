// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

/**
 * The base of every script class. It has no variables of its own: a subclass numbers its slots
 * from VCNT$() on. An object literal runs addTriggers$, gives each slot its value or its
 * default, then complete$, which runs userInit$.
 */
public class FXBase implements FXObject {

    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        for (int varNum = 0; varNum < count$(); varNum++) {
            applyDefaults$(varNum);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public Location loc$(int varNum) {
        throw new IllegalArgumentException("no variable " + varNum + " in " + getClass().getName());
    }

    public void complete$() {
        userInit$();
    }

    public void userInit$() {
    }

    /** Slot offsets[i] maps to i + 1, the case that sets it in an object literal; others to 0. */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int i = 0; i < offsets.length; i++) {
            map[offsets[i]] = (short) (i + 1);
        }
        return map;
    }
}
