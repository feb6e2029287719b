/*
 * Stand-in for Play services measurement's log service (renamed package "logging"): logger()
 * gives its channels by level, each writing to android.util.Log under the "FA" tag.
 */
package logging;

import android.util.Log;

public class LoggingService {
    private final Channels channels = new Channels();

    public Channels logger() {
        return channels;
    }

    public static final class Channels {
        public final Channel verbose = new Channel(Log.VERBOSE, "");
        public final Channel debug = new Channel(Log.DEBUG, "");
        public final Channel info = new Channel(Log.INFO, "");
        public final Channel warning = new Channel(Log.WARN, "");
        public final Channel internalWarning = new Channel(Log.WARN, "internal: ");
        public final Channel clientWarning = new Channel(Log.WARN, "client: ");
        public final Channel error = new Channel(Log.ERROR, "");
        public final Channel internalError = new Channel(Log.ERROR, "internal: ");
        public final Channel clientError = new Channel(Log.ERROR, "client: ");
    }

    /** One level's channel; arguments are appended to the message. */
    public static final class Channel {
        private final int priority;
        private final String prefix;

        Channel(int priority, String prefix) {
            this.priority = priority;
            this.prefix = prefix;
        }

        public void log(String message) {
            Log.println(priority, "FA", prefix + message);
        }

        public void logOneArg(Object argument, String message) {
            log(message + ": " + argument);
        }

        public void logTwoArgs(String message, Object first, Object second) {
            log(message + ": " + first + ", " + second);
        }

        public void logThreeArgs(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
