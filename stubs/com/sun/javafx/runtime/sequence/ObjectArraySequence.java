// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** A sequence that is filled with add before it is handed on. */
public class ObjectArraySequence<T> implements Sequence<T> {
    private final List<T> items;

    public ObjectArraySequence(int capacity, TypeInfo<T> type) {
        items = new ArrayList<>(capacity);
    }

    public void add(T item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public T get(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public Iterator<T> iterator() {
        return Collections.unmodifiableList(items).iterator();
    }
}
