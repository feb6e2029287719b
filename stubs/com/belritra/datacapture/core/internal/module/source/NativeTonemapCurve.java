// Stand-in for the scanning SDK's NativeTonemapCurve: the tone mapping curve the camera applies.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeTonemapCurve {
    NONE,
    DEFAULT,
    HIGH_CONTRAST,
    LINEAR,
    GAMMA22,
    SRGB
}
