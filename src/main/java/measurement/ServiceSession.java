package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * A measurement session's event runner: its client and the internal events logged on it, kept in
 * order, and the consent last applied to it.
 */
public class ServiceSession extends Initializable {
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
    public Bundle consent;
    public int consentSource;
    public long consentTimestamp;

    public ServiceSession(ClientSession client) {
        super(client);
        this.client = client;
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public synchronized void logInternalEvent(String origin, String name, Bundle params, boolean notifyListeners,
            boolean fromTracker, long timestampMillis) {
        events.add(new LoggedEvent(origin, name, params, timestampMillis));
    }

    // Keeps the consent settings with where they came from and when.
    public synchronized void applyConsent(Bundle consent, int source, long timestamp) {
        this.consent = consent;
        this.consentSource = source;
        this.consentTimestamp = timestamp;
    }
}
