// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;

public class Group extends Node {
    public static int VOFF$content = Node.VCNT$();

    public final SequenceVariable<Node> loc$content = SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.<Node>getTypeInfo().emptySequence);

    public Group(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$content + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return loc$content;
    }

    @Override
    public Location loc$(int varNum) {
        return varNum == VOFF$content ? loc$content : super.loc$(varNum);
    }
}
