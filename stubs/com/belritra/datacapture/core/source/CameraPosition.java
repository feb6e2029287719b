// Stand-in for the scanning SDK's CameraPosition: which side of the device a camera faces.
package com.belritra.datacapture.core.source;

public enum CameraPosition {
    WORLD_FACING,
    USER_FACING,
    UNSPECIFIED
}
