/*
 * Stand-in for com.google.android.gms.location.LocationRequest (Play services location, not served
 * here): what a fused-location client is asked for. Only the members the tree uses, under the
 * obfuscated names it calls them by: the priority field `a` and `g(float)`, the smallest
 * displacement. m8.a_2 (the fused location client stand-in) turns them into LocationManager
 * providers and a minimum distance.
 */
package com.google.android.gms.location;

public class LocationRequest {

    /** Best accuracy: satellite fixes where the phone has them. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    /** Block-level accuracy, from the network. */
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    /** City-level accuracy, from the network. */
    public static final int PRIORITY_LOW_POWER = 104;
    /** No fixes of its own: only those other requests bring. */
    public static final int PRIORITY_NO_POWER = 105;

    /** The priority, one of the PRIORITY_ values; balanced unless set. */
    public int a = PRIORITY_BALANCED_POWER_ACCURACY;

    /** Meters the phone must move before the next update is delivered; 0 delivers every one. */
    private float smallestDisplacement;

    public LocationRequest() {
    }

    /** Sets the smallest displacement in meters (setSmallestDisplacement). */
    public LocationRequest g(float meters) {
        if (meters < 0.0F) {
            throw new IllegalArgumentException("invalid displacement: " + meters);
        }
        this.smallestDisplacement = meters;
        return this;
    }

    /** The smallest displacement in meters, read by the client stand-in. */
    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
