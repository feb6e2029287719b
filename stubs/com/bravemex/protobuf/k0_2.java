package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's RawMessageInfo: a message's schema as generated
// (its default instance, the encoded info string and the field names it refers to).
public class k0_2 {
    public final C_2 a;
    public final String b;
    public final Object[] c;

    public k0_2(C_2 defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
