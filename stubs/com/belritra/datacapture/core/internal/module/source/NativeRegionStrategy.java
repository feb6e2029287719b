// Stand-in for the scanning SDK's NativeRegionStrategy: how the camera's focus and exposure regions
// are chosen.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeRegionStrategy {
    DEFAULT,
    NONE,
    CENTER
}
