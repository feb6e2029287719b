/*
 * Stand-in for the HTTP client library's call (renamed package net): one request. The tree only
 * passes it on.
 */
package net;

public interface RemoteCall {
}
