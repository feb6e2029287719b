/*
 * Stand-in for a listener told the new value after a change (renamed package listeners).
 */
package listeners;

public interface ChangeListener {
    void onChange(Object value);
}
