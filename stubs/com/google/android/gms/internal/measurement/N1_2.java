/*
 * Stand-in for an obfuscated Play services helper (com.google.android.gms.internal.measurement.N1):
 * f gives the interpreter value of a decoded statement.
 */
package com.google.android.gms.internal.measurement;

public final class N1_2 {
    private N1_2() {
    }

    public static n_2 f(z1_2 statement) {
        return statement.a == null ? n_2.j0 : statement.a;
    }
}
