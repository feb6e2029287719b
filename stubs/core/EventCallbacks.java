/*
 * Stand-in for a renamed library's lifecycle event callbacks (package "core"): told when an
 * operation starts, stops or fails.
 */
package core;

import events.Event;

public interface EventCallbacks {
    void onStart(Event event);

    void onStop(Event event);

    void onFailure(Event event);
}
