// Stand-in for the scanning SDK's native pick mode. The native engine is not available on the JVM:
// the mode holds the session it was given and the state it was last asked for (started, paused,
// frozen, stopped), and tells its status listeners when that state changes; nothing is ever scanned
// into it. Made by create, it keeps the context, settings, product provider and feedbacks it is
// given.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeLanraTec {
    /** The states the mode can be asked for. */
    public enum State { STOPPED, STARTED, PAUSED, FROZEN }

    private final NativeLanraTecSession session;
    private volatile State state = State.STOPPED;
    private volatile boolean statusShownWhilePaused;
    private final List<i_2> statusListeners = new CopyOnWriteArrayList<>();

    private volatile Object context;
    private volatile NativeLanraTecSettings settings;
    private volatile NativeProductProvider productProvider;
    private volatile feedbackadapter.BarcodeFeedbackWrapper toPickCodeScannedFeedback;
    private volatile feedbackadapter.BarcodeFeedbackWrapper codePickedFeedback;

    public NativeLanraTec(NativeLanraTecSession session) {
        this.session = session;
    }

    /** A new mode, with a new session, for the context, settings and product provider given. */
    public static NativeLanraTec create(com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext context,
            NativeLanraTecSettings settings, NativeProductProvider productProvider) {
        NativeLanraTec mode = new NativeLanraTec(new NativeLanraTecSession(new NativeLanraTecScanningSession()));
        mode.context = context;
        mode.settings = settings;
        mode.productProvider = productProvider;
        return mode;
    }

    public void applySettingsWrapped(NativeLanraTecSettings settings) {
        this.settings = settings;
    }

    public void setToPickCodeScannedFeedback(feedbackadapter.BarcodeFeedbackWrapper feedback) {
        toPickCodeScannedFeedback = feedback;
    }

    public void setCodePickedFeedback(feedbackadapter.BarcodeFeedbackWrapper feedback) {
        codePickedFeedback = feedback;
    }

    public NativeLanraTecSession getSession() {
        return session;
    }

    public State getState() {
        return state;
    }

    public void startAsync() {
        setState(State.STARTED);
    }

    public void pauseAsync() {
        setState(State.PAUSED);
    }

    public void freezeAsync() {
        setState(State.FROZEN);
    }

    public void stopAsync() {
        setState(State.STOPPED);
    }

    /** Back to stopped. The session keeps no picks in the stand-in, so there is nothing else to clear. */
    public void reset() {
        setState(State.STOPPED);
    }

    private void setState(State newState) {
        State old = state;
        state = newState;
        if (old != newState) {
            for (i_2 listener : statusListeners) {
                listener.onStateChanged(newState);
            }
        }
    }

    public void addStatusListenerAsync(i_2 listener) {
        statusListeners.add(listener);
    }

    /**
     * A tap on a tracked object, which the engine would pick or unpick; the stand-in engine tracks
     * no objects, so there is none to change. done, if given, runs once the tap is handled.
     */
    public void handleTapAsync(NativeTrackedObject trackedObject, Runnable done) {
        if (done != null) {
            done.run();
        }
    }

    public boolean isStatusShownWhilePaused() {
        return statusShownWhilePaused;
    }

    public void notifyStatusShownWhilePausedUpdatedAsync(boolean shown) {
        statusShownWhilePaused = shown;
    }
}
