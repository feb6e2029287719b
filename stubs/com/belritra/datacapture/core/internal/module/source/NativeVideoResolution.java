// Stand-in for the scanning SDK's NativeVideoResolution: the frame resolution asked for.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeVideoResolution {
    AUTO,
    HD,
    FULL_HD,
    UHD4K
}
