// Stand-in for the scanning SDK's FrameSourceState: whether a frame source (camera, bitmap) runs.
package com.belritra.datacapture.core.source;

public enum FrameSourceState {
    OFF,
    ON,
    STARTING,
    STOPPING
}
