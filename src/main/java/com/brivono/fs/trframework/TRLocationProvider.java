/*
 * Supplies the phone's location to a broker session, which stores it with the session's tracking
 * data (BrokerSessionData).
 */
package com.brivono.fs.trframework;

import android.location.Location;

@FunctionalInterface
interface TRLocationProvider {
    Location getLocation();
}
