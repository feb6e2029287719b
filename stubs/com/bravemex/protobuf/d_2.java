package com.bravemex.protobuf;

import java.util.Arrays;

// Stands in for the renamed protobuf-lite runtime's BooleanArrayList: b is the backing array, c the size.
public final class d_2 extends b_2<Boolean> implements E_2 {
    // The shared empty, frozen list every message starts with.
    public static final d_2 d = new d_2(new boolean[0], 0, false);

    public boolean[] b;
    public int c;

    public d_2(boolean[] array, int size, boolean mutable) {
        super(mutable);
        this.b = array;
        this.c = size;
    }

    @Override
    public Boolean get(int index) {
        checkIndex(index, c);
        return b[index];
    }

    @Override
    public int size() {
        return c;
    }

    @Override
    public Boolean set(int index, Boolean element) {
        ensureIsMutable();
        checkIndex(index, c);
        boolean previous = b[index];
        b[index] = element;
        return previous;
    }

    @Override
    public void add(int index, Boolean element) {
        ensureIsMutable();
        checkIndex(index, c + 1);
        if (c == b.length) {
            b = Arrays.copyOf(b, Math.max(10, c * 3 / 2 + 1));
        }
        System.arraycopy(b, index, b, index + 1, c - index);
        b[index] = element;
        c++;
        modCount++;
    }

    @Override
    public Boolean remove(int index) {
        ensureIsMutable();
        checkIndex(index, c);
        boolean value = b[index];
        System.arraycopy(b, index + 1, b, index, c - index - 1);
        c--;
        modCount++;
        return value;
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + bound);
        }
    }
}
