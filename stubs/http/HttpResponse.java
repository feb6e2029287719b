/*
 * Stand-in for an HTTP client library's response (renamed package "http"): handed through to a
 * response future unread. No member of it is called.
 */
package http;

public class HttpResponse {
}
