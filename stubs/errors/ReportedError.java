/*
 * Stand-in for an error reported to React Native's dev support (renamed package "errors"): the
 * exception, with the message shown for it.
 */
package errors;

public class ReportedError extends RuntimeException {
    public ReportedError(String message) {
        super(message);
    }
}
