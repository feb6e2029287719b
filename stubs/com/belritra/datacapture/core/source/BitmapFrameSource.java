// Stand-in for the scanning SDK's BitmapFrameSource: a frame source that would deliver one still
// image. It keeps its listeners (a(listener) removes one) but, with no recognition engine here,
// never delivers a frame. b holds the bridge's own listeners of it (app.camera3), which the same
// stand-in never notifies of a frame either.
package com.belritra.datacapture.core.source;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class BitmapFrameSource implements FrameSource {
    private final List<FrameSourceListener> listeners = new CopyOnWriteArrayList<>();
    private final Object source;
    private final Object nativeListeners;
    public final CopyOnWriteArraySet<app.camera3.FrameSourceListener> b = new CopyOnWriteArraySet<>();

    public BitmapFrameSource() {
        this(null, null);
    }

    /** A frame source over the native frame data collection source, with its native listeners. */
    public BitmapFrameSource(com.belritra.datacapture.core.internal.sdk.source.NativeFrameDataCollectionFrameSource source,
            com.belritra.datacapture.core.internal.module.source.m listeners) {
        this.source = source;
        this.nativeListeners = listeners;
    }

    /** Removes the listener. */
    public void a(FrameSourceListener listener) {
        listeners.remove(listener);
    }
}
