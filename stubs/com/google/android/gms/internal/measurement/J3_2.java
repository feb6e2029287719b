/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.J3): a group of server-configured flags. Without the configuration server each
 * reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class J3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("J3_2.a", false);

    private J3_2() {
    }
}
