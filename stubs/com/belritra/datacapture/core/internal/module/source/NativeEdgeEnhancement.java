// Stand-in for the scanning SDK's NativeEdgeEnhancement: the camera's edge enhancement mode.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeEdgeEnhancement {
    OFF,
    FAST,
    HIGH_QUALITY
}
