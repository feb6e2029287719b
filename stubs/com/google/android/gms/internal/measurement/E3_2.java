/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.E3): a group of server-configured flags. Without the configuration server each
 * reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class E3_2 {
    public static final MeasurementFlag b = new MeasurementFlag("E3_2.b", false);

    private E3_2() {
    }
}
