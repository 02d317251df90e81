// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.location;

/**
 * A change listener that a script class writes as a subclass; id tells the subclass which of its
 * cases a listener is.
 */
public abstract class SBECL<T> {
    protected final int id;

    protected SBECL(int id, Object arg$0, Object arg$1, Object[] captures) {
        this.id = id;
    }

    /** Called after a float location's value really changed. */
    public void onChange(float oldValue, float newValue) {
    }

    public abstract void compute();
}
