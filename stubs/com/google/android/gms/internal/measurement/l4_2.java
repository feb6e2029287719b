/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.l4): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class l4_2 {
    private static final l4_2 GROUP = new l4_2();

    public static final Supplier<l4_2> b = () -> GROUP;

    private l4_2() {
    }
}
