// Stand-in for the scanning SDK's FrameSourceListener: told when a frame source changes state.
package com.belritra.datacapture.core.source;

public interface FrameSourceListener {
    void onStateChanged(FrameSource frameSource, FrameSourceState newState);
}
