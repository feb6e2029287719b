/*
 * Stand-in for a React Native event taken from a pool (renamed package "events"): the target it is
 * sent for, the data it writes and whether it resumes a gesture. Released events go back to pool.
 */
package events;

import app.barcode.util.DrawDataBuilder;
import handlers.ListEntry;
import java.util.ArrayDeque;

public class EventEnvelope {
    // A small pool of spare events; acquire gives null when none is spare.
    public static final class Pool {
        private final ArrayDeque<EventEnvelope> spare = new ArrayDeque<>();

        public synchronized Object acquire() {
            return spare.pollFirst();
        }

        public synchronized void release(EventEnvelope event) {
            spare.addFirst(event);
        }
    }

    public static final Pool pool = new Pool();

    public ListEntry target;
    public DrawDataBuilder data;
    public boolean resume;

    public static void initialize(EventEnvelope event, ListEntry target, DrawDataBuilder data, boolean resume) {
        event.target = target;
        event.data = data;
        event.resume = resume;
    }
}
