/*
 * Stand-in for an obfuscated Play services holder class (com.google.android.gms.internal.measurement.L1):
 * it carries one object, c.
 */
package com.google.android.gms.internal.measurement;

public class L1_2 {
    public Object c;

    public L1_2(Object c) {
        this.c = c;
    }
}
