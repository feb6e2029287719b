/*
 * Stand-in for an obfuscated Play services class (com.google.android.gms.internal.measurement.o0):
 * the interpreter's internal.platform module.
 */
package com.google.android.gms.internal.measurement;

public final class o0_2 implements n_2 {
}
