package measurement;

import com.google.android.gms.internal.measurement.MeasurementFlag;
import java.util.HashMap;
import java.util.Map;

/**
 * A measurement session's config: a flag's value for an app, which is the value the app's
 * settings give it by name, else the flag's default.
 */
public class CipherUtils {
    public final Map<String, Map<String, Object>> appSettings = new HashMap<>();

    public synchronized Object getFlag(String appId, MeasurementFlag flag) {
        Map<String, Object> settings = appSettings.get(appId);
        if (settings != null && settings.containsKey(flag.getName())) {
            return settings.get(flag.getName());
        }
        return flag.a();
    }

    public boolean isFlagEnabled(String appId, MeasurementFlag flag) {
        return (Boolean) getFlag(appId, flag);
    }

    public String getStringFlag(String appId, MeasurementFlag flag) {
        return (String) getFlag(appId, flag);
    }

    public long getLongFlag(String appId, MeasurementFlag flag) {
        return ((Number) getFlag(appId, flag)).longValue();
    }

    public int getIntFlag(String appId, MeasurementFlag flag) {
        return ((Number) getFlag(appId, flag)).intValue();
    }

    public double getDoubleFlag(String appId, MeasurementFlag flag) {
        return ((Number) getFlag(appId, flag)).doubleValue();
    }
}
