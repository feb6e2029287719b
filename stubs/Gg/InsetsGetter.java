/*
 * Stand-in for a renamed no-argument lambda (package "Gg"): kind 2 reads the current bottom inset of
 * an insets animation, as a float.
 */
package Gg;

import app.wrapper3.InsetsAnimationHolder;
import kotlin.jvm.functions.Function0;

public final class InsetsGetter implements Function0<Object> {
    public final int kind;
    public final Object target;

    public InsetsGetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return (float) ((InsetsAnimationHolder) target).currentInsets().getBottom();
        }
        throw new IllegalStateException("No lambda of kind " + kind);
    }
}
