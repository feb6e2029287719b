/*
 * Stand-in for a listener holder used in two roles (renamed package "player"): its owner's analytics
 * collector, which stamps events with the reading period and records them; and a session state
 * with its connection, event bus and request dispatcher, which record what they are given.
 */
package player;

import events.EventPayload;
import java.util.ArrayList;
import java.util.List;
import source.PeriodId;

public class SessionHolder {
    // The analytics collector: the media period queue it reads from and the events it sent.
    public static final class Collector {
        public static final class Queue {
            public Object readingPeriod;
        }

        // One sent event: when (the period it belongs to), its id and its payload.
        public static final class Sent {
            public final Object eventTime;
            public final int eventId;
            public final EventPayload payload;

            Sent(Object eventTime, int eventId, EventPayload payload) {
                this.eventTime = eventTime;
                this.eventId = eventId;
                this.payload = payload;
            }
        }

        public final Queue queue = new Queue();
        public final List<Sent> sent = new ArrayList<>();

        // The event time of a period: the period id itself stands for it here.
        public Object eventTimeFor(PeriodId periodId) {
            return periodId;
        }

        public synchronized void sendEvent(Object eventTime, int eventId, EventPayload payload) {
            sent.add(new Sent(eventTime, eventId, payload));
        }
    }

    // The player the holder listens for.
    public static final class Owner {
        public final Collector collector = new Collector();
    }

    // The session side: the connection in use, the event bus and the request dispatcher.
    public static final class State {
        // Events posted by id, in order.
        public static final class Events {
            public final List<Object[]> posted = new ArrayList<>();

            public synchronized void post(int id, Object event) {
                posted.add(new Object[] {id, event});
            }
        }

        // Dispatches requests: each carries a token made from the current config.
        public static final class Dispatcher {
            public static final class Config {
                public volatile Object current;
            }

            public final Config config = new Config();
            public final List<Object[]> dispatched = new ArrayList<>();

            // A request token: the config it was made from.
            public Object createToken(Object config) {
                return new Object[] {config};
            }

            public synchronized void dispatch(Object token, int requestId, Object callback) {
                dispatched.add(new Object[] {token, requestId, callback});
            }
        }

        public Object connectionSession;
        public final Events events = new Events();
        public final Dispatcher dispatcher = new Dispatcher();
    }

    public final Owner owner = new Owner();
    public final State state = new State();
}
