package com.brivono.fs.trframework;

/**
 * Optional framework features an app can have; TRFramework.hasSharedFeature says whether the app
 * has one.
 */
public enum TRFeature {
    BeaconLogging
}
