/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.P3): a server-configured flag (a). Without the configuration server it reads its
 * default.
 */
package com.google.android.gms.internal.measurement;

public final class P3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("P3_2.a", false);

    private P3_2() {
    }
}
