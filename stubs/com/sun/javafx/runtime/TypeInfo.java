// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

/** The element type of a sequence or a location. */
public class TypeInfo<T> {
    public static final TypeInfo<java.lang.Float> Float = new TypeInfo<>();
    private static final TypeInfo<Object> OBJECT = new TypeInfo<>();

    public final Sequence<T> emptySequence = new ObjectArraySequence<>(0, this);

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
