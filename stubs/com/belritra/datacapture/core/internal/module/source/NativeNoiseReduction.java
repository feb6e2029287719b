// Stand-in for the scanning SDK's NativeNoiseReduction: the camera's noise reduction mode.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeNoiseReduction {
    OFF,
    FAST,
    HIGH_QUALITY
}
