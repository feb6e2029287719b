/*
 * Stand-in for a renamed library's lifecycle event (package "events"): its name.
 */
package events;

public class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
