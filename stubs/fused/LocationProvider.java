/*
 * Stand-in for Play services' fused location provider client (renamed package "fused"): the
 * attribution tag its requests carry.
 */
package fused;

public class LocationProvider {
    public final String attributionTag;

    public LocationProvider(String attributionTag) {
        this.attributionTag = attributionTag;
    }
}
