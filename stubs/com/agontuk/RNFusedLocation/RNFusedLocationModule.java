/*
 * Stand-in for com.agontuk.RNFusedLocation.RNFusedLocationModule (react-native-geolocation-service,
 * npm only): the native module for the device position through the fused location provider.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNFusedLocation", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them. m records a request the
 * location callbacks hand on; no position is looked up.
 */
package com.agontuk.RNFusedLocation;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNFusedLocationModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNFusedLocation";

    public RNFusedLocationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    // The location request being served, and whether it is a watch rather than a single fix.
    private app.location.LocationRequest2 currentRequest;
    private boolean watching;

    // Obfuscated m: starts serving a location request (watch tells a continuous watch apart).
    public static void m(RNFusedLocationModule module, app.location.LocationRequest2 request, boolean watch) {
        module.currentRequest = request;
        module.watching = watch;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
