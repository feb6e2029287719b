/*
 * Stand-in for the HTTP client library's typed call (renamed package "api"): one request whose
 * answer is converted to T.
 */
package api;

public interface Call<T> {
    /** The request this call sends. */
    Request request();
}
