/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.V3): a group of server-configured flags. Without the configuration server each
 * reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class V3_2 {
    public static final MeasurementFlag d = new MeasurementFlag("V3_2.d", 0L);

    private V3_2() {
    }
}
