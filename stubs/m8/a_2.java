/*
 * Stand-in for an obfuscated Play services name, m8.a_2: the fused location provider client
 * (FusedLocationProviderClient), built from the context, the location API (P.u_2), its options
 * (Q7.a_2) and the client settings (Q7.e_2). Play services isn't here, so d (requestLocationUpdates)
 * hands on to Android's LocationManager: the request's priority picks the providers a fused
 * provider would draw on, and its smallest displacement becomes the minimum distance. Under
 * Robolectric a location set on ShadowLocationManager (simulateLocation, or setLastKnownLocation
 * before the request) comes back to the listener.
 */
package m8;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final Context context;
    private final Q7.e_2 settings;

    public a_2(Context context, P.u_2 api, Q7.a_2 options, Q7.e_2 settings) {
        // api and options choose which Play services API the client talks to; this stand-in is
        // the location API only and takes no options.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.settings = settings;
    }

    /**
     * requestLocationUpdates(request, listener, looper): delivers each new location to listener
     * on looper (the client's looper when null) until the process ends; TRModule never removes
     * it. The freshest last known location of those providers, if any, is delivered first, as a
     * fused provider hands out a fix it already holds.
     */
    public void d(LocationRequest request, LocationListener listener, Looper looper) {
        if (request == null || listener == null) {
            throw new NullPointerException(request == null ? "request" : "listener");
        }
        Looper target = looper != null ? looper : settings.looper;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = providersFor(request.a, manager.getAllProviders());

        Location last = null;
        for (String provider : providers) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            Location first = last;
            new Handler(target).post(() -> listener.onLocationChanged(first));
        }
        // One Android listener per provider: LocationManager keeps a single registration per
        // listener object, so sharing one would leave only the last provider registered.
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, 0L, request.getSmallestDisplacement(),
                    (android.location.LocationListener) listener::onLocationChanged, target);
        }
    }

    /** The providers a fused provider draws on for this priority, of those the phone has. */
    private static List<String> providersFor(int priority, List<String> present) {
        List<String> wanted = new ArrayList<>();
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                wanted.add(LocationManager.GPS_PROVIDER);
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
            case LocationRequest.PRIORITY_NO_POWER:
                wanted.add(LocationManager.PASSIVE_PROVIDER);
                break;
            default:
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
        }
        wanted.retainAll(present);
        return wanted;
    }
}
