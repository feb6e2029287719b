/*
 * Stand-in for an obfuscated Play services class (com.google.android.gms.internal.measurement.r4):
 * the interpreter's require function, which looks modules up in its registry.
 */
package com.google.android.gms.internal.measurement;

public final class r4_2 implements n_2 {
    public final y2_2 a;

    public r4_2(y2_2 modules) {
        this.a = modules;
    }

    /** The module registered under name, or null. */
    public Object require(String name) {
        return a.a == null ? null : a.a.get(name);
    }
}
