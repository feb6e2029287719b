/*
 * Stand-in for a renamed one-argument lambda (package "Na"): kind 0 is the setter of an IME
 * visibility animator's spring, applying each animated value as the bottom inset.
 */
package Na;

import G5.ImeVisibilityAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            ((ImeVisibilityAnimator) target).applyInsetsOffset(Math.round(((Number) value).floatValue()));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No lambda of kind " + kind);
    }
}
