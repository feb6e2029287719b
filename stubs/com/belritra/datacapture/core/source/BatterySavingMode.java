/*
 * Stand-in for the scanning SDK's battery saving mode of the camera.
 */
package com.belritra.datacapture.core.source;

public enum BatterySavingMode {
    ON,
    OFF,
    AUTO
}
