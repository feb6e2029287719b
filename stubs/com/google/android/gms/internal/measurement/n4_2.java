/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.n4): a group of server-configured flags. Without the configuration server each
 * reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class n4_2 {
    public static final MeasurementFlag a = new MeasurementFlag("n4_2.a", false);

    private n4_2() {
    }
}
