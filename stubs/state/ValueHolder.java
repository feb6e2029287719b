/*
 * Stand-in for a renamed Compose state (package "state"): current is its value now.
 */
package state;

public interface ValueHolder {
    Object getCurrent();
}
