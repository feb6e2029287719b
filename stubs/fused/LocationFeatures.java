/*
 * Stand-in for Play services location's feature list (renamed package "fused"): the feature a
 * service must offer for last-location requests that carry an attribution tag.
 */
package fused;

public final class LocationFeatures {
    public static final String taggedLastLocation = "get_last_location_with_request";

    private LocationFeatures() {
    }
}
