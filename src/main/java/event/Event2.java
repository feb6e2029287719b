/*
 * Wraps a single Payload as an immutable event.
 */
package event;

import shared.Payload;

public final class Event2 {
    public final Payload payload;

    public Event2(Payload payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Prints the static Payload class, not the runtime class of payload.
        return "Event{type: " + Payload.class + ", payload: " + this.payload + "}";
    }
}
