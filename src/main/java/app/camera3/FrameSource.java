package app.camera3;

import com.belritra.datacapture.core.internal.module.source.NativeFrameSource;
import com.belritra.datacapture.core.source.FrameSourceState;

import callbacks.CompletionCallback;

/* Represents a camera (or similar) source of frames. */
public interface FrameSource {
    FrameSourceState getState();

    // async desired state setter
    void setState(FrameSourceState state, CompletionCallback callback);

    FrameSourceState getDesiredState2();

    // access to underlying native frame source
    NativeFrameSource getNativeSource();

    void addListener(FrameSourceListener listener);

    void removeListener(FrameSourceListener listener);
}
