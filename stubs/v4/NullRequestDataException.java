/*
 * Stand-in for Coil's NullRequestDataException (renamed package "v4"): a request without data.
 */
package v4;

public class NullRequestDataException extends RuntimeException {
    public NullRequestDataException() {
        super("The request's data is null.");
    }
}
