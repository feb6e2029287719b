/*
 * Stand-in for an obfuscated Play services measurement class (com.google.android.gms.internal.
 * measurement.U2): a group of server-configured flags. Without the configuration server each
 * reads its default.
 */
package com.google.android.gms.internal.measurement;

public final class U2_2 {
    public static final MeasurementFlag C = new MeasurementFlag("U2_2.C", 0L);
    public static final MeasurementFlag E = new MeasurementFlag("U2_2.E", "");
    public static final MeasurementFlag G = new MeasurementFlag("U2_2.G", 0L);
    public static final MeasurementFlag S = new MeasurementFlag("U2_2.S", 0L);
    public static final MeasurementFlag U = new MeasurementFlag("U2_2.U", 0L);
    public static final MeasurementFlag b = new MeasurementFlag("U2_2.b", 0L);
    public static final MeasurementFlag L = new MeasurementFlag("U2_2.L", 0L);
    public static final MeasurementFlag i = new MeasurementFlag("U2_2.i", "");
    public static final MeasurementFlag j = new MeasurementFlag("U2_2.j", "");
    public static final MeasurementFlag k = new MeasurementFlag("U2_2.k", 0L);
    public static final MeasurementFlag n = new MeasurementFlag("U2_2.n", 0L);
    public static final MeasurementFlag o = new MeasurementFlag("U2_2.o", 0L);
    public static final MeasurementFlag q = new MeasurementFlag("U2_2.q", 0L);
    public static final MeasurementFlag u = new MeasurementFlag("U2_2.u", 0L);
    public static final MeasurementFlag d = new MeasurementFlag("U2_2.d", 0L);
    public static final MeasurementFlag A = new MeasurementFlag("U2_2.A", 0L);
    public static final MeasurementFlag P = new MeasurementFlag("U2_2.P", 0L);
    public static final MeasurementFlag I = new MeasurementFlag("U2_2.I", 0L);
    public static final MeasurementFlag V = new MeasurementFlag("U2_2.V", 0L);
    public static final MeasurementFlag m = new MeasurementFlag("U2_2.m", 0L);
    public static final MeasurementFlag Z = new MeasurementFlag("U2_2.Z", "");
    public static final MeasurementFlag t = new MeasurementFlag("U2_2.t", 0L);
    public static final MeasurementFlag B = new MeasurementFlag("U2_2.B", "");

    private U2_2() {
    }
}
