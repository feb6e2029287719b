/*
 * Stand-in for an obfuscated Play services class (com.google.android.gms.internal.measurement.z1):
 * a statement of a measurement script, as decoded: a the value it denotes.
 */
package com.google.android.gms.internal.measurement;

public final class z1_2 {
    public final n_2 a;

    public z1_2(n_2 value) {
        this.a = value;
    }
}
