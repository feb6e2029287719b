/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.r3): a group of server-configured flags. Without the configuration server each
 * reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("r3_2.a", false);

    private r3_2() {
    }
}
