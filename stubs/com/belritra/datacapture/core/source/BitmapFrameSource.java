// Stand-in for the scanning SDK's BitmapFrameSource: a frame source that would deliver one still
// image. It keeps its listeners (a(listener) removes one) but, with no recognition engine here,
// never delivers a frame.
package com.belritra.datacapture.core.source;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BitmapFrameSource implements FrameSource {
    private final List<FrameSourceListener> listeners = new CopyOnWriteArrayList<>();

    /** Removes the listener. */
    public void a(FrameSourceListener listener) {
        listeners.remove(listener);
    }
}
