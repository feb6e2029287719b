/*
 * Stand-in for Play services measurement's preference store (renamed package "prefs"): the
 * shared preferences it keeps values in, the app components (app) and its log channels.
 */
package prefs;

import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceStore {
    public final Object app;
    private final SharedPreferences preferences;
    private final Logs logs = new Logs();

    public PreferenceStore(Object app, SharedPreferences preferences) {
        this.app = app;
        this.preferences = preferences;
    }

    public SharedPreferences preferences() {
        return preferences;
    }

    public Logs logs() {
        return logs;
    }

    public static final class Logs {
        public final Channel warn = new Channel(Log.WARN);
    }

    /** Writes to android.util.Log at its level under the measurement tag. */
    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void logMessage(String message) {
            Log.println(level, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(level, "FA", message + ": " + value);
        }
    }
}
