/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.m3): a group of server-configured flags. Without the configuration server each
 * reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class m3 {
    public static final MeasurementFlag b = new MeasurementFlag("m3.b", false);

    private m3() {
    }
}
