/*
 * Stand-in for the renamed Play services location callback that is told when location
 * availability changes.
 */
package location;

import com.google.android.gms.location.LocationAvailability;

public interface AvailabilityListener {
    void onLocationAvailability(LocationAvailability availability);
}
