// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A variable's value. What follows it is told when the value really changes; bind makes it take
 * a source's value and follow that source, in place of any earlier source.
 */
public abstract class Location<T> {
    private T value;
    final List<Runnable> followers = new ArrayList<>();
    private Location<? extends T> source;
    private Runnable follow;

    Location(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public T set(T newValue) {
        T oldValue = value;
        value = newValue;
        if (!Objects.equals(oldValue, newValue)) {
            changed(oldValue, newValue);
            for (Runnable follower : new ArrayList<>(followers)) {
                follower.run();
            }
        }
        return newValue;
    }

    /** Called after a real change, before the followers run. */
    void changed(T oldValue, T newValue) {
    }

    /** An unset variable already holds its default value. */
    public void setDefault() {
    }

    public void bind(boolean lazy, Location<? extends T> newSource, DependencySource... dependencies) {
        if (source != null) {
            source.followers.remove(follow);
        }
        source = newSource;
        follow = () -> set(newSource.get());
        newSource.followers.add(follow);
        follow.run();
    }
}
