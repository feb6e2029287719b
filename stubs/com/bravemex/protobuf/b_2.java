package com.bravemex.protobuf;

import java.util.AbstractList;

// Stands in for the renamed protobuf-lite runtime's AbstractProtobufList: a list that can be frozen.
// Field a is the "is mutable" flag; a frozen list refuses changes.
public abstract class b_2<E> extends AbstractList<E> implements I_2<E> {
    public boolean a;

    protected b_2(boolean mutable) {
        this.a = mutable;
    }

    protected final void ensureIsMutable() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }
}
