/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.Z3): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Z3_2 {
    private static final Z3_2 GROUP = new Z3_2();

    public static final Supplier<Z3_2> b = () -> GROUP;

    private Z3_2() {
    }

    // Makes sure the flag group is loaded; gives the group.
    public static Z3_2 a() {
        return b.get();
    }
}
