/*
 * Stand-in for Crashlytics' SettingsController state (renamed package "config"): the context, the
 * request, the settings call, the parser, the cache file holder, the current settings and the
 * pending settings task.
 */
package config;

import android.util.Log;
import org.json.JSONObject;

public class ThreadInfo {
    public Object context;
    public Object request;
    public Object settingsCall;
    public Object parser;
    public Object cache;
    public Object settings;
    public Object resultSource;

    public static void logJson(JSONObject json, String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
