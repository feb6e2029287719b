/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.K3): a server-configured flag (a). Without the configuration server it reads its
 * default.
 */
package com.google.android.gms.internal.measurement;

public final class K3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("K3_2.a", false);

    private K3_2() {
    }
}
