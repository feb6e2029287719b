package com.bravemex.protobuf;

import java.util.ArrayList;
import java.util.List;

// Stands in for the renamed protobuf-lite runtime's ProtobufArrayList: a repeated message or string field.
public final class j0_2<E> extends b_2<E> {
    // The shared empty, frozen list every message starts with.
    public static final j0_2 d = new j0_2(new ArrayList<>(0), false);

    private final List<E> elements;

    public j0_2(List<E> elements, boolean mutable) {
        super(mutable);
        this.elements = elements;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
