/*
 * Stand-in for Crashlytics' settings transform of settings version 3 (renamed package "parsers"):
 * reads the session limits, feature flags, cache duration and on-demand upload settings. Missing
 * values take their defaults; the "features" object is required.
 */
package parsers;

import app.wrapper2.SettingsRequest;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import settings.SettingsData;
import settings.SettingsParser;

public class CurrentSettingsParser implements SettingsParser {
    private final int defaultMaxEvents;

    public CurrentSettingsParser(int defaultMaxEvents) {
        this.defaultMaxEvents = defaultMaxEvents;
    }

    @Override
    public SettingsData parseSettings(SettingsRequest request, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        Map<String, Integer> sessionLimits = new LinkedHashMap<>();
        sessionLimits.put("max_custom_exception_events", session.optInt("max_custom_exception_events", defaultMaxEvents));
        sessionLimits.put("max_complete_sessions_count", 4);
        JSONObject features = json.getJSONObject("features");
        Map<String, Boolean> featureFlags = new LinkedHashMap<>();
        featureFlags.put("collect_reports", features.optBoolean("collect_reports", true));
        featureFlags.put("collect_anrs", features.optBoolean("collect_anrs", false));
        featureFlags.put("collect_build_ids", features.optBoolean("collect_build_ids", false));
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : request.currentTimeMillis() + cacheDuration * 1000L;
        return new SettingsData(expiresAt, sessionLimits, featureFlags,
                json.optDouble("on_demand_upload_rate_per_minute", 10.0),
                json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
