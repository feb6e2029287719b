/*
 * Stand-in for an obfuscated bound function reference (package jb): kind 3 is
 * vb.d_2.onHardwareKeyEvent on the receiver, taking a hardware key event (fe.b_2). owner, name,
 * signature and flags describe the referenced function, as a function reference keeps them.
 */
package jb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1<Object, Unit> {
    private final int arity;
    private final Object receiver;
    private final Class<?> owner;
    private final String name;
    private final String signature;
    private final int flags;
    private final int kind;

    public h_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    @Override
    public Unit invoke(Object event) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((vb.d_2) receiver).onHardwareKeyEvent((fe.b_2) event);
        return Unit.INSTANCE;
    }
}
