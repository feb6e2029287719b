/*
 * Stand-in for a Compose lambda bound to two values (renamed package "lambdas"), chosen by kind:
 * kind 5 is the back handler's side effect, which passes enabled on to its callback.
 */
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda implements Function0<Unit> {
    private final Object target;
    private final boolean flag;
    private final int kind;

    public ComposeLambda(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ((g.j_2) target).a = flag;
        return Unit.INSTANCE;
    }
}
