/*
 * Stand-in for a renamed location client (package locationclient): hands on to Android's
 * LocationManager.
 */
package locationclient;

import android.location.LocationManager;

import listener.LocationListener;

public class LocationProvider {
    private final LocationManager manager;

    public LocationProvider(LocationManager manager) {
        this.manager = manager;
    }

    public void removeUpdates(LocationListener listener) {
        manager.removeUpdates(listener);
    }
}
