/*
 * Stand-in for a fused location callback (renamed package location): told of each location result.
 */
package location;

import com.google.android.gms.location.LocationResult;

public interface LocationReceiver {
    void onLocationResult(LocationResult result);
}
