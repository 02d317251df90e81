// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.location;

/** Something else that a binding depends on. */
public interface DependencySource {
}
