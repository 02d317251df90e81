// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.sequence;

/** A read-only list of values. */
public interface Sequence<T> extends Iterable<T> {
    int size();

    /** The element at index, or null outside the range. */
    T get(int index);
}
