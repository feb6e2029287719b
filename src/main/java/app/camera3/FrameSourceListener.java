/*
 * Observer added through FrameSource.addListener and removed through removeListener; each callback
 * is passed the FrameSource concerned, plus the frame or new state where relevant.
 */
package app.camera3;

import com.belritra.datacapture.core.source.FrameSourceState;

import frames.FrameData;

/* Delivers frame source events to observers.
 */
public interface FrameSourceListener {

    void onFrameReceived(FrameSource source, FrameData frame);

    void onStateChanged(FrameSource source, FrameSourceState state);

    void onFrameSourceAdded(FrameSource source);

    void onFrameSourceRemoved(FrameSource source);
}
