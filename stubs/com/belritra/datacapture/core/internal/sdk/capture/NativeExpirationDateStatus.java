// Stand-in for the scanning SDK's NativeExpirationDateStatus: whether a licence has an expiration
// date. Only the statuses the tree names are here.
package com.belritra.datacapture.core.internal.sdk.capture;

public enum NativeExpirationDateStatus {
    PERPETUAL,
    AVAILABLE,
}
