/*
 * Stand-in for a location library's request observer (renamed package "app.location"): told of
 * each location request to serve.
 */
package app.location;

public interface LocationObserver {
    void onLocationRequest(LocationRequest2 request);
}
