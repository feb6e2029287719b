// Stand-in for the scanning SDK's binding to its native byte orders.
package com.belritra.datacapture.core.internal.sdk.source;

public enum NativeByteOrder {
    BIG_ENDIAN,
    LITTLE_ENDIAN
}
