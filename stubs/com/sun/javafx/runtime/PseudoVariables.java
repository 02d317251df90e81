// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime;

/** The values of a script's __FILE__ and __DIR__. */
public class PseudoVariables {

    /** The URL of the script's class file, in a folder or in a jar. */
    public static String get__FILE__(Class<?> script) {
        String name = script.getName();
        return script.getResource(name.substring(name.lastIndexOf('.') + 1) + ".class").toString();
    }

    /** The URL of the folder that holds the file, ending in '/'. */
    public static String get__DIR__(String file) {
        return file.substring(0, file.lastIndexOf('/') + 1);
    }
}
