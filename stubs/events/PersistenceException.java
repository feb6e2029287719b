/*
 * Stand-in for the session recorder's persistence failure (renamed package "events").
 */
package events;

public class PersistenceException extends Exception {
    public PersistenceException(String message) {
        super(message);
    }
}
