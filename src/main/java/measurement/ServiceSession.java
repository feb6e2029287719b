package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * A measurement session: its client and the internal events logged on it, kept in order.
 */
public class ServiceSession {
    // One logged event: origin, name, parameters and time stamp.
    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;

        LoggedEvent(String origin, String name, Bundle params, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMillis = timestampMillis;
        }
    }

    public final Object client;
    public final List<LoggedEvent> events = new ArrayList<>();

    public ServiceSession(Object client) {
        this.client = client;
    }

    public synchronized void logInternalEvent(String origin, String name, Bundle params, boolean notifyListeners,
            boolean fromTracker, long timestampMillis) {
        events.add(new LoggedEvent(origin, name, params, timestampMillis));
    }
}
