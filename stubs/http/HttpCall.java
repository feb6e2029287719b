/*
 * Stand-in for an HTTP client library's call (renamed package "http"): one request in flight, as
 * passed to its callback. No member of it is called.
 */
package http;

public interface HttpCall {
}
