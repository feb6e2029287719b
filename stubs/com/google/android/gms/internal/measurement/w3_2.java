/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.w3): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w3_2 {
    private static final w3_2 GROUP = new w3_2();

    public static final Supplier<w3_2> b = () -> GROUP;

    private w3_2() {
    }
}
