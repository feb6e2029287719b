package measurement;

import com.google.android.gms.internal.measurement.MeasurementFlag;

/**
 * A server-configured measurement flag under the name this package's files give it: its name and
 * default value, read through the session's config.
 */
public class Flag extends MeasurementFlag {
    public Flag(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
