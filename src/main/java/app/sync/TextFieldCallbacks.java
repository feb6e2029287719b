package app.sync;

import kotlin.jvm.functions.Function1;

/**
 * Holds two optional callbacks and compares instances by the identity of each callback. The int
 * argument to the constructor is a mask. Bit 4 drops the first callback and bit 16 drops the
 * second. Default is built with 63, so both of its callbacks are null.
 */
public final class TextFieldCallbacks {
    public static final TextFieldCallbacks Default = new TextFieldCallbacks(null, null, 63);
    public final Function1 onCursorMoved;
    public final Function1 onScroll;

    public TextFieldCallbacks(Function1 function1, Function1 function12, int i) {
        function1 = (i & 4) != 0 ? null : function1;
        function12 = (i & 16) != 0 ? null : function12;
        this.onCursorMoved = function1;
        this.onScroll = function12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldCallbacks)) {
            return false;
        }
        TextFieldCallbacks textFieldCallbacks = (TextFieldCallbacks) obj;
        textFieldCallbacks.getClass();
        // The callbacks are compared by reference, so two lambdas that behave the same still make
        // the instances unequal.
        if (this.onCursorMoved == textFieldCallbacks.onCursorMoved && this.onScroll == textFieldCallbacks.onScroll) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.onCursorMoved;
        // Combines the two callback hashes with factors of 961 (31 squared) and 31, and a null
        // callback counts as 0. Instances that are equal share the same references, so they always
        // hash alike.
        int hashCode = (function1 != null ? function1.hashCode() : 0) * 961;
        Function1 function12 = this.onScroll;
        return (hashCode + (function12 != null ? function12.hashCode() : 0)) * 31;
    }
}
