/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.T3): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T3_2 {
    private static final T3_2 GROUP = new T3_2();

    public static final Supplier<T3_2> b = () -> GROUP;

    private T3_2() {
    }
}
