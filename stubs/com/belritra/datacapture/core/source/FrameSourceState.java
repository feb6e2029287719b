// Stand-in for the scanning SDK's FrameSourceState: whether a frame source (camera, bitmap) runs.
package com.belritra.datacapture.core.source;

public enum FrameSourceState {
    OFF,
    ON,
    STARTING,
    STOPPING,
    // Kept ready to resume quickly without delivering frames (the camera's standby mode).
    STANDBY
}
