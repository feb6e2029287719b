/*
 * Stand-in for Firebase datatransport's TransportBackend (renamed package backends): one place
 * events are sent to. decorate(event) is the event as this backend sends it, with what the backend
 * adds to each event.
 */
package backends;

import eventbuilder.EventBuilder;

public interface DefaultBackend {
    EventBuilder.Record decorate(EventBuilder.Record event);
}
