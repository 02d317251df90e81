// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.functions;

public interface Function0<R> {
    R invoke();
}
