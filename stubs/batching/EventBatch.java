/*
 * Stand-in for the session recorder's event batch (renamed package "batching"): the events of one
 * batch until it is closed. Users synchronize on the batch.
 */
package batching;

import java.util.ArrayList;
import java.util.List;

import identify.EventMessage;

public final class EventBatch {
    public final BatchId id;
    public boolean closed;
    public int eventCount;
    private final List<EventMessage> events = new ArrayList<>();

    public EventBatch(BatchId id) {
        this.id = id;
    }

    public void add(EventMessage event) {
        events.add(event);
    }
}
