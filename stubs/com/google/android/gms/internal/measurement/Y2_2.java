/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.Y2): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Y2_2 {
    private static final Y2_2 GROUP = new Y2_2();

    public static final Supplier<Y2_2> b = () -> GROUP;

    private Y2_2() {
    }
}
