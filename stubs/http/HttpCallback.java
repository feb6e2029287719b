/*
 * Stand-in for an HTTP client library's call callback (renamed package "http"): told once whether
 * a call failed or gave a response.
 */
package http;

public interface HttpCallback {

    void onFailure(HttpCall call, Throwable error);

    void onResponse(HttpCall call, HttpResponse response);
}
