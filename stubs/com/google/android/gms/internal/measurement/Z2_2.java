/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.Z2): a server-configured flag (b). Without the configuration server it reads its
 * default.
 */
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
    public static final MeasurementFlag b = new MeasurementFlag("Z2_2.b", false);

    private Z2_2() {
    }
}
