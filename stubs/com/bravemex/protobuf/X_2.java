package com.bravemex.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands in for the renamed protobuf-lite runtime's MapFieldLite: a map field that can be frozen.
// Field a is the "is mutable" flag; b is the shared empty, frozen map every message starts with, and
// c() (mutableCopy) gives a mutable copy.
public final class X_2<K, V> extends LinkedHashMap<K, V> {
    public static final X_2 b = new X_2(false);

    public boolean a;

    private X_2(boolean mutable) {
        this.a = mutable;
    }

    private X_2(Map<K, V> entries) {
        super(entries);
        this.a = true;
    }

    public X_2<K, V> c() {
        return new X_2<>(this);
    }

    private void ensureIsMutable() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        ensureIsMutable();
        // Protobuf maps hold no null keys or values.
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> entries) {
        for (Map.Entry<? extends K, ? extends V> entry : entries.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        ensureIsMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
