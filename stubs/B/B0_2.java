// Stand-in for an obfuscated factory lambda class chosen by kind (package B); kind 0 makes a scroll
// state at the given position.
package B;

import kotlin.jvm.functions.Function0;

public class B0_2 implements Function0<Object> {
    private final int argument;
    private final int kind;

    public B0_2(int argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new G0_2(argument);
        }
        throw new IllegalStateException("Unknown factory kind " + kind);
    }
}
