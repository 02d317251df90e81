// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.fxd;

import javafx.scene.Node;

public class Duplicator {

    /** A new node of the same class holding the same values in new variables of its own. */
    @SuppressWarnings("unchecked")
    public static Node duplicate(Node node) {
        try {
            Node copy = node.getClass().getConstructor(boolean.class).newInstance(true);
            copy.addTriggers$();
            for (int varNum = 0; varNum < copy.count$(); varNum++) {
                copy.loc$(varNum).set(node.loc$(varNum).get());
            }
            copy.complete$();
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot duplicate " + node.getClass().getName(), e);
        }
    }
}
