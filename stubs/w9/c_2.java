/*
 * Stand-in for an obfuscated function chosen by kind (package w9). Kind 1 names an object by its
 * class's simple name.
 */
package w9;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                return value.getClass().getSimpleName();
            default:
                throw new IllegalArgumentException("Unknown function kind " + kind);
        }
    }
}
