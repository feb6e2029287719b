/*
 * Stand-in for the scanning SDK bridge's deserialization error (renamed package errors): JSON that
 * could not be turned into a mode or overlay.
 */
package errors;

public class DeserializationException extends Exception {
    public DeserializationException(String message) {
        super(message);
    }

    public DeserializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
