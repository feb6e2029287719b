package com.bravemex.protobuf;

import java.util.Arrays;

// Stands in for the renamed protobuf-lite runtime's DoubleArrayList: b is the backing array, c the size.
public final class q_2 extends b_2<Double> implements F_2 {
    // The shared empty, frozen list every message starts with.
    public static final q_2 d = new q_2(new double[0], 0, false);

    public double[] b;
    public int c;

    public q_2(double[] array, int size, boolean mutable) {
        super(mutable);
        this.b = array;
        this.c = size;
    }

    @Override
    public Double get(int index) {
        checkIndex(index, c);
        return b[index];
    }

    @Override
    public int size() {
        return c;
    }

    @Override
    public Double set(int index, Double element) {
        ensureIsMutable();
        checkIndex(index, c);
        double previous = b[index];
        b[index] = element;
        return previous;
    }

    @Override
    public void add(int index, Double element) {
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
    public Double remove(int index) {
        ensureIsMutable();
        checkIndex(index, c);
        double value = b[index];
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
