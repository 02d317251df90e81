// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

/** An object whose variables are numbered slots. */
public interface FXObject {
    /** The location that holds the variable in slot varNum. */
    Location loc$(int varNum);
}
