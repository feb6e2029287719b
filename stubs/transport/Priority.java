/*
 * Stand-in for Firebase datatransport's Priority (transport is the renamed package): how urgently
 * an event is to be sent.
 */
package transport;

public enum Priority {
    DEFAULT,
    HIGHEST
}
