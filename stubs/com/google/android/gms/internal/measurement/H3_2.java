/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.H3): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class H3_2 {
    private static final H3_2 GROUP = new H3_2();

    public static final Supplier<H3_2> b = () -> GROUP;

    private H3_2() {
    }
}
