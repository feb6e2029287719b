/*
 * Stand-in for a renamed library's retry controller: publishes retry outcomes on its event bus.
 */
package app.retry;

import app.holder.EventBus;

public class RetryController {
    private final EventBus events = new EventBus();

    public EventBus getEvents() {
        return events;
    }
}
