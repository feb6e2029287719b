package com.bravemex.protobuf;

import java.util.List;

// Stands in for the renamed protobuf-lite runtime's AbstractMessageLite.Builder, of which only the
// static addAll helper of repeated fields is used.
public abstract class a_2 {
    // Appends every value to the field's list; a null element is refused as protobuf does.
    public static <T> void c(Iterable<T> values, List<? super T> list) {
        int index = 0;
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
