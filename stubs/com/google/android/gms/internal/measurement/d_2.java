/*
 * Stand-in for Play-services measurement's list cursor under its obfuscated name: c is the element
 * the cursor stands on, a() moves it on; as an Iterator, next() hands out c and moves on.
 */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class d_2 implements Iterator<Object> {
    private final List<?> list;
    private int index;
    public Object c;

    public d_2(List<?> list) {
        this.list = list;
        this.c = list.isEmpty() ? null : list.get(0);
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    public void a() {
        index++;
        c = index < list.size() ? list.get(index) : null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object current = c;
        a();
        return current;
    }
}
