/*
 * Stand-in for Play services measurement's app components (renamed package "prefs"): config
 * answers whether a flag is on.
 */
package prefs;

import com.google.android.gms.internal.measurement.MeasurementFlag;

public class AppComponents {
    public final Config config = new Config();

    public static class Config {
        /** A flag is on when its value is true; appId is not used by the stand-in. */
        public boolean isEnabled(String appId, MeasurementFlag flag) {
            return Boolean.TRUE.equals(flag.a());
        }
    }
}
