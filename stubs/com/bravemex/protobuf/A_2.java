package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's GeneratedMessageLite.Builder. b is the message
// being built; c() is copyOnWrite (a built message is copied before it changes) and a() is build().
public class A_2 {
    private final C_2 defaultInstance;
    public C_2 b;
    private boolean built;

    public A_2(C_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.b = (C_2) defaultInstance.k(C_2.NEW_MUTABLE_INSTANCE);
    }

    public final void c() {
        if (built) {
            b = b.copyForBuilder();
            built = false;
        }
    }

    public final C_2 a() {
        if (!built) {
            b.freeze();
            built = true;
        }
        return b;
    }
}
