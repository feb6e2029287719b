// Stand-in for the scanning SDK's NativeImuDataRotationVectorAndroid: a rotation vector reading as a
// quaternion, scalar first, with the sensor's timestamp in nanoseconds.
package com.belritra.datacapture.core.internal.sdk.capture;

public final class NativeImuDataRotationVectorAndroid {
    public final float w;
    public final float x;
    public final float y;
    public final float z;
    public final long timestamp;

    public NativeImuDataRotationVectorAndroid(float w, float x, float y, float z, long timestamp) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
    }
}
