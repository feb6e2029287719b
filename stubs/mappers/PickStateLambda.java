/*
 * Stand-in for a function of the scanning SDK's pick view (renamed package mappers), chosen by kind:
 * kind 0 gives the pick mode whose state the highlights show.
 */
package mappers;

import kotlin.jvm.functions.Function0;
import pickmode.PickMode;

public class PickStateLambda implements Function0<Object> {
    private final PickMode mode;
    private final int kind;

    public PickStateLambda(PickMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return mode;
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
