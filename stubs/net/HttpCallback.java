/*
 * Stand-in for the HTTP client library's callback (renamed package net): told once of the response
 * or of the failure.
 */
package net;

public interface HttpCallback {
    void onResponse(Object response);

    void onFailure(Throwable error);
}
