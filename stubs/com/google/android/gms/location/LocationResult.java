/*
 * Stand-in for Play services' LocationResult: the locations of one update, oldest first.
 */
package com.google.android.gms.location;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest location, or null when there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
