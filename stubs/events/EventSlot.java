/*
 * Stand-in for the scanning SDK's React Native bridge event slot (renamed package "events"): one
 * named event a listener can wait on, with how many times it has been awaited.
 */
package events;

public final class EventSlot {
    public final String name;
    public int count;

    public EventSlot(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
