/*
 * Stand-in for Crashlytics' settings JSON transform (renamed package "settings"): builds settings
 * from the settings JSON.
 */
package settings;

import app.wrapper2.SettingsRequest;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parseSettings(SettingsRequest request, JSONObject json) throws JSONException;
}
