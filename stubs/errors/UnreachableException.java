/*
 * Stand-in for React Native's dev server exception (renamed package "errors"): the packager could
 * not be reached; the message says what to try.
 */
package errors;

public class UnreachableException extends RuntimeException {
    public UnreachableException(String message, Exception cause) {
        super(message, cause);
    }
}
