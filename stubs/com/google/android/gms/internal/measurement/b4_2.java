/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.b4): a group of server-configured flags. Without the configuration server each
 * reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class b4_2 {
    public static final MeasurementFlag f = new MeasurementFlag("b4_2.f", false);
    public static final MeasurementFlag g = new MeasurementFlag("b4_2.g", false);
    public static final MeasurementFlag b = new MeasurementFlag("b4_2.b", false);

    private b4_2() {
    }
}
