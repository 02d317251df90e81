// Stand-in for the JavaFX 1.x runtime (no registry serves it), written from this project's callers only.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class Locations {

    /**
     * A float that follows variable varNum of whatever object the selector holds, and 0 while it
     * holds null: it follows both a new object and a change of that object's variable.
     */
    @SuppressWarnings("unchecked")
    public static FloatVariable makeBoundSelectBE(TypeInfo<Float> type, ObjectVariable<? extends FXObject> selector, int varNum) {
        FloatVariable result = FloatVariable.make();
        Runnable select = () -> {
            FXObject object = selector.get();
            result.bind(false, object != null ? (Location<Float>) object.loc$(varNum) : FloatVariable.make());
        };
        selector.followers.add(select);
        select.run();
        return result;
    }
}
