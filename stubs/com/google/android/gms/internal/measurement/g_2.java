/*
 * Stand-in for an obfuscated Play services class (com.google.android.gms.internal.measurement.g):
 * a number value of the measurement script interpreter.
 */
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    public final Double a;

    public g_2(Double value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
