// Stand-in for the scanning SDK's helper over context status codes. The stand-in engine reports
// UNKNOWN until it has a status and SUCCESS when the context works; every other code is an error
// the capture view shows.
package com.belritra.datacapture.core.internal.sdk.common;

public final class NativeContextStatusCompat {
    public static final int UNKNOWN = 0;
    public static final int SUCCESS = 1;

    private NativeContextStatusCompat() {
    }

    public static boolean isSuccessOrUnknown(int code) {
        return code == UNKNOWN || code == SUCCESS;
    }
}
