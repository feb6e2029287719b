/*
 * Stand-in for the transformer a Firebase transport applies to each event before encoding it
 * (events is the renamed package). kind says which transformation; owner is the object it works
 * for. The stand-in transport never encodes, so neither is read.
 */
package events;

public final class EventListener {
    private final int kind;
    private final Object owner;

    public EventListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
