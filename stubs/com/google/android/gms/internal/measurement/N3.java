/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.N3): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class N3 {
    private static final N3 GROUP = new N3();

    public static final Supplier<N3> b = () -> GROUP;

    private N3() {
    }
}
