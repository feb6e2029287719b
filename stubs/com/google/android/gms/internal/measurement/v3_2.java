/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.v3): a(), called before a flag of its group is read, makes sure the group is loaded.
 */
package com.google.android.gms.internal.measurement;

public final class v3_2 {
    private static final v3_2 GROUP = new v3_2();

    private v3_2() {
    }

    public static v3_2 a() {
        return GROUP;
    }
}
