/*
 * Stand-in for a scanning SDK lambda bound to two values (renamed package lambdas). Kind 10 builds
 * a check view's camera-switch control: it runs the builder (first) and hands back what it built,
 * null meaning no control; owner is the view controller it builds for.
 */
package lambdas;

import kotlin.jvm.functions.Function0;

public final class BoundLambda implements Function0<Object> {
    private final int kind;
    private final Object first;
    private final Object owner;

    public BoundLambda(int kind, Object first, Object owner) {
        this.kind = kind;
        this.first = first;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            return ((Function0<?>) first).invoke();
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
