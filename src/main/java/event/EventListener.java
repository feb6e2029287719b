/*
 * Callback that receives each Event2.
 */
package event;

public interface EventListener {
    void onEvent(Event2 event);
}
