/*
 * Supplies the phone's location for a sync, so the server can limit the credentials it sends to
 * the ones near that place. Implemented by the app (a lambda in TRModule, ObjectWrapper in Kotlin).
 */
package com.brivono.fs.trframework;

import android.location.Location;

@FunctionalInterface
public interface TRSyncGeoLocationProvider {
    Location getLocation();

    /**
     * Radius in meters around the location. 0 leaves the radius to the server.
     */
    default int getSyncRadius() {
        return 0;
    }
}
