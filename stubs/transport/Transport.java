/*
 * Stand-in for Firebase datatransport's Transport (transport is the renamed package): a named
 * channel events are scheduled on. There is no backend on this host, so scheduled events are kept
 * in memory and never sent.
 */
package transport;

import events.EventListener;
import filters.Filter;
import java.util.ArrayList;
import java.util.List;

public final class Transport {
    private final String name;
    private final Encoding encoding;
    private final EventListener transformer;
    private final List<EventPayload> scheduled = new ArrayList<>();

    public Transport(String name, Encoding encoding, EventListener transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    /** Accepts the event and tells the callback it was scheduled (no error). */
    public void schedule(EventPayload payload, Filter callback) {
        synchronized (scheduled) {
            scheduled.add(payload);
        }
        callback.onSchedule(null);
    }
}
