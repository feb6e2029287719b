/*
 * Stand-in for com.google.android.gms.location.LocationListener (Play services location, not
 * served here): what a fused-location client (m8.a_2.d) delivers each new location to. TRModule
 * passes a lambda of it.
 */
package com.google.android.gms.location;

import android.location.Location;

@FunctionalInterface
public interface LocationListener {
    void onLocationChanged(Location location);
}
