// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.location;

public class ObjectVariable<T> extends Location<T> {

    private ObjectVariable(T value) {
        super(value);
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>(null);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<>(value);
    }
}
