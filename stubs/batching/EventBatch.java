/*
 * Stand-in for the session recorder's event batch (renamed package "batching"): the events of one
 * batch until it is closed. Users synchronize on the batch. Nothing is written to disk, so the
 * size is that of the events' text and delete drops the events.
 */
package batching;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import identify.EventMessage;

public class EventBatch {
    public final BatchId id;
    public boolean closed;
    public boolean deleted;
    public int eventCount;
    private final List<EventMessage> events = new ArrayList<>();

    public EventBatch(BatchId id) {
        this.id = id;
    }

    public void add(EventMessage event) {
        events.add(event);
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized void delete() {
        closed = true;
        deleted = true;
        events.clear();
    }

    public synchronized int sizeBytes() {
        int size = 0;
        for (EventMessage event : events) {
            size += String.valueOf(event).getBytes(StandardCharsets.UTF_8).length;
        }
        return size;
    }

    @Override
    public String toString() {
        return "EventBatch(" + (id == null ? "" : id.session.c() + "#" + id.sequence) + ")";
    }
}
