// Stand-in for the scanning SDK's NativeInertialMeasurementType: which sensor a reading comes from.
package com.belritra.datacapture.core.internal.sdk.capture;

public enum NativeInertialMeasurementType {
    ACCELEROMETER,
    GYROSCOPE,
    GRAVITY
}
