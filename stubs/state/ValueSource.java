/*
 * Stand-in for a renamed Compose derived value (package "state"): compute works the value out.
 */
package state;

public interface ValueSource {
    Object compute();
}
