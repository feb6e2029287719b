// Stand-in for the scanning SDK's native HTTPS session configuration record.
package com.belritra.datacapture.core.internal.module.https;

public final class NativeHttpsSessionConfiguration {
    private final float timeoutInterval;
    private final boolean allowsCellularAccess;

    /** timeoutInterval is in seconds. */
    public NativeHttpsSessionConfiguration(float timeoutInterval, boolean allowsCellularAccess) {
        this.timeoutInterval = timeoutInterval;
        this.allowsCellularAccess = allowsCellularAccess;
    }

    public float getTimeoutInterval() {
        return timeoutInterval;
    }

    public boolean getAllowsCellularAccess() {
        return allowsCellularAccess;
    }
}
