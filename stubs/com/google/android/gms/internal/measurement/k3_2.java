/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.k3): the supplier (b) of its flag group. Reading b makes sure the group is loaded
 * before one of its flags is read.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class k3_2 {
    private static final k3_2 GROUP = new k3_2();

    public static final Supplier<k3_2> b = () -> GROUP;

    private k3_2() {
    }
}
