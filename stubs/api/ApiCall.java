/*
 * Stand-in for the HTTP client library's call (renamed package "api"): one request, handed to its
 * callback as the call the answer belongs to. The tree calls none of its members.
 */
package api;

public interface ApiCall {
}
