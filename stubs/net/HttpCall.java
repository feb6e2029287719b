/*
 * Stand-in for the HTTP client library's asynchronous call (renamed package net): sends the
 * request and tells the callback of the outcome.
 */
package net;

public interface HttpCall extends RemoteCall {
    void enqueue(HttpCallback callback);
}
