/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.i4): a server-configured flag (b). Without the configuration server it reads its
 * default.
 */
package com.google.android.gms.internal.measurement;

public final class i4_2 {
    public static final MeasurementFlag b = new MeasurementFlag("i4_2.b", false);
    public static final MeasurementFlag c = new MeasurementFlag("i4_2.c", false);

    private i4_2() {
    }
}
