/*
 * Stand-in for a location library's request (renamed package "app.location"): the wanted
 * accuracy priority, interval and distance filter.
 */
package app.location;

public class LocationRequest2 {
    public final int priority;
    public final long intervalMillis;
    public final float distanceFilter;

    public LocationRequest2(int priority, long intervalMillis, float distanceFilter) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.distanceFilter = distanceFilter;
    }
}
