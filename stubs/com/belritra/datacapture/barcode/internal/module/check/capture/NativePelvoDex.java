/*
 * Stand-in for the scanning SDK's binding to its native barcode check mode. The native engine is
 * not here: applying settings only records them as the mode's current settings, and starting,
 * pausing and stopping only record whether the mode runs. Its session stays empty, so the listeners
 * it keeps are never told of an update.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativePelvoDex extends NativeDataCaptureMode {
    /** What the mode was last asked to do. */
    public enum State { STOPPED, STARTED, PAUSED }

    private final NativePelvoDexSession session = new NativePelvoDexSession();
    private NativePelvoDexSettings settings;
    private volatile State state = State.STOPPED;
    private final List<NativePelvoDexListener> listeners = new CopyOnWriteArrayList<>();

    /** A mode with the given settings; the context is the one it will run in (null for none). */
    public static NativePelvoDex create(NativeDataCaptureContext context, NativePelvoDexSettings settings) {
        NativePelvoDex mode = new NativePelvoDex();
        mode.applySettingsWrapped(settings);
        return mode;
    }

    public void addListenerAsync(NativePelvoDexListener listener) {
        listeners.add(listener);
    }

    public void applySettingsWrapped(NativePelvoDexSettings settings) {
        this.settings = settings;
    }

    public NativePelvoDexSession getSession() {
        return session;
    }

    public State getState() {
        return state;
    }

    public void startAsync() {
        state = State.STARTED;
    }

    public void pauseAsync() {
        state = State.PAUSED;
    }

    public void stopAsync() {
        state = State.STOPPED;
    }
}
