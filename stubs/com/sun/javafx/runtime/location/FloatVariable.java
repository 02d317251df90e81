// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

public class FloatVariable extends Location<Float> {
    private final List<SBECL<?>> listeners = new ArrayList<>();

    private FloatVariable(float value) {
        super(value);
    }

    public static FloatVariable make() {
        return new FloatVariable(0.0F);
    }

    public static FloatVariable make(float value) {
        return new FloatVariable(value);
    }

    public float getAsFloat() {
        return get();
    }

    public float setAsFloat(float value) {
        return set(value);
    }

    public void addChangeListener(SBECL<?> listener) {
        listeners.add(listener);
    }

    @Override
    void changed(Float oldValue, Float newValue) {
        for (SBECL<?> listener : new ArrayList<>(listeners)) {
            listener.onChange(oldValue, newValue);
        }
    }
}
