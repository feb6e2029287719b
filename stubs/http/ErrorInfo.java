/*
 * Stand-in for Intercom's API error body (renamed package "http"): the message the server sent
 * with a failed call.
 */
package http;

public class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
