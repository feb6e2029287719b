// Stand-in for the scanning SDK's NativeCameraApi: which Android camera API a frame source uses.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeCameraApi {
    CAMERA1,
    CAMERA2
}
