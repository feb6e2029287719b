/*
 * Stand-in for Play services measurement's runtime (renamed package measurement): its log, with a
 * warnings channel.
 */
package measurement;

import android.util.Log;

public final class MeasurementRuntime {
    /** A log channel: writes to the Android log under the measurement tag. */
    public static final class Channel {
        public void log(String subject, String message) {
            Log.w("FA", message + ": " + subject);
        }
    }

    /** The runtime's log. */
    public static final class RuntimeLog {
        private final Channel warnings = new Channel();
        private boolean initialized = true;

        public Channel getWarnings() {
            return warnings;
        }

        public boolean isInitialized() {
            return initialized;
        }
    }

    private final RuntimeLog log = new RuntimeLog();

    public RuntimeLog getLog() {
        return log;
    }

    /** A log used before it is ready is a programming error. */
    public static void checkInitialized(RuntimeLog log) {
        if (log == null || !log.isInitialized()) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
