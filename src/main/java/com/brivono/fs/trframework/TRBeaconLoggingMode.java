/*
 * Which received beacons discovery stores in the beacon table: none, only the first one of each
 * device, or all of them. DatabaseManager stores the setting by constant name.
 */
package com.brivono.fs.trframework;

public enum TRBeaconLoggingMode {
    Off,
    First,
    All
}
