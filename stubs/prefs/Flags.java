/*
 * Stand-in for Play services measurement's flags (renamed package "prefs"). No configuration
 * server is reached, so each flag reads its default.
 */
package prefs;

import com.google.android.gms.internal.measurement.MeasurementFlag;

public final class Flags {
    // Whether int and long arrays may be stored in persisted bundles.
    public static final MeasurementFlag ARRAY_VALUES =
            new MeasurementFlag("measurement.persisted_bundle.array_values", false);

    private Flags() {
    }
}
