/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.g4): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g4_2 {
    private static final g4_2 GROUP = new g4_2();

    public static final Supplier<g4_2> b = () -> GROUP;

    private g4_2() {
    }
}
