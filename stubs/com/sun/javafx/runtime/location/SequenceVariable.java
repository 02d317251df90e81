// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.Objects;

/** A variable holding a sequence; each change puts a new sequence in it. */
public class SequenceVariable<T> extends Location<Sequence<T>> {

    @SuppressWarnings("unchecked")
    private SequenceVariable(Sequence<? extends T> value) {
        super((Sequence<T>) value);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> type, Sequence<? extends T> value) {
        return new SequenceVariable<>(value);
    }

    public Sequence<T> getAsSequence() {
        return get();
    }

    @SuppressWarnings("unchecked")
    public Sequence<T> setAsSequence(Sequence<? extends T> value) {
        return set((Sequence<T>) value);
    }

    /** Appends the value. */
    public void insert(T value) {
        ObjectArraySequence<T> items = new ObjectArraySequence<>(get().size() + 1, TypeInfo.getTypeInfo());
        for (T item : get()) {
            items.add(item);
        }
        items.add(value);
        set(items);
    }

    /** Removes the elements equal to the value. */
    public void deleteValue(T value) {
        ObjectArraySequence<T> items = new ObjectArraySequence<>(get().size(), TypeInfo.getTypeInfo());
        for (T item : get()) {
            if (!Objects.equals(item, value)) {
                items.add(item);
            }
        }
        set(items);
    }
}
