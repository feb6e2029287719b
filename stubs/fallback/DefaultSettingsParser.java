/*
 * Stand-in for Crashlytics' default settings transform (renamed package "fallback"), used for a
 * settings version it does not know: every value takes its default, and the settings expire an
 * hour from now.
 */
package fallback;

import app.wrapper2.SettingsRequest;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;
import settings.SettingsData;
import settings.SettingsParser;

public class DefaultSettingsParser implements SettingsParser {
    private final byte kind;
    private final int defaultMaxEvents;

    public DefaultSettingsParser(byte kind, int defaultMaxEvents) {
        this.kind = kind;
        this.defaultMaxEvents = defaultMaxEvents;
    }

    @Override
    public SettingsData parseSettings(SettingsRequest request, JSONObject json) {
        Map<String, Integer> sessionLimits = new LinkedHashMap<>();
        sessionLimits.put("max_custom_exception_events", defaultMaxEvents);
        sessionLimits.put("max_complete_sessions_count", 4);
        Map<String, Boolean> featureFlags = new LinkedHashMap<>();
        featureFlags.put("collect_reports", true);
        featureFlags.put("collect_anrs", false);
        featureFlags.put("collect_build_ids", false);
        return new SettingsData(request.currentTimeMillis() + 3600 * 1000L, sessionLimits, featureFlags,
                10.0, 1.2, 60);
    }
}
