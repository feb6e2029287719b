/*
 * Stand-in for an ExoPlayer analytics listener event (renamed package "events"), told apart by
 * kind (25: the audio sink's event sent by the player's listener).
 */
package events;

public class EventPayload {
    public final int kind;

    public EventPayload(int kind) {
        this.kind = kind;
    }
}
