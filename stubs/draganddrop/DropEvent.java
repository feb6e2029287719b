/*
 * Stand-in for Compose's drag and drop event (renamed package draganddrop): the platform event it
 * wraps.
 */
package draganddrop;

public class DropEvent {
    public final Object event;

    public DropEvent(Object event) {
        this.event = event;
    }
}
