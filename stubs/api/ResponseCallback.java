/*
 * Stand-in for the HTTP client library's callback (renamed package "api"): told once per call,
 * either of a response (any status) or of a failure to get one.
 */
package api;

public interface ResponseCallback {
    void onResponse(ApiCall call, HttpResult response);

    void onFailure(ApiCall call, Throwable t);
}
