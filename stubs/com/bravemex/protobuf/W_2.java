package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's MapEntryLite: how a map field's entries are typed
// (key and value wire types) and what an absent key or value reads as.
public final class W_2 {
    public final M0_2 keyType;
    public final Object defaultKey;
    public final M0_2 valueType;
    public final Object defaultValue;

    public W_2(M0_2 keyType, Object defaultKey, M0_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
