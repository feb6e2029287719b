package measurement;

import android.util.Log;

/**
 * A measurement session's logger: info messages go to the Android log under the measurement tag.
 */
public class ServiceLogger {
    // One log level.
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }

    public final Level info = new Level(Log.INFO);
}
