/*
 * Stand-in for an obfuscated Play services class (com.google.android.gms.internal.measurement.o):
 * a control value of the measurement script interpreter (such as return or break) carrying a
 * value.
 */
package com.google.android.gms.internal.measurement;

public final class o_2 implements n_2 {
    public final String a;
    public final n_2 b;

    public o_2(String kind, n_2 value) {
        this.a = kind;
        this.b = value;
    }
}
