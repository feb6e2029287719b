/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.a3): a server-configured flag (a). Without the configuration server it reads its
 * default.
 */
package com.google.android.gms.internal.measurement;

public final class a3 {
    public static final MeasurementFlag a = new MeasurementFlag("a3.a", 0L);

    private a3() {
    }
}
