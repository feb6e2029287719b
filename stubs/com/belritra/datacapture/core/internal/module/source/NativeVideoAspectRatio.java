// Stand-in for the scanning SDK's NativeVideoAspectRatio: the aspect ratio of the frames asked for.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeVideoAspectRatio {
    AUTO,
    FOUR_TO_THREE,
    SIXTEEN_TO_NINE
}
