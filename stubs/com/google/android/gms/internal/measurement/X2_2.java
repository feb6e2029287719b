/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.X2): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class X2_2 {
    private static final X2_2 GROUP = new X2_2();

    public static final Supplier<X2_2> b = () -> GROUP;

    private X2_2() {
    }
}
