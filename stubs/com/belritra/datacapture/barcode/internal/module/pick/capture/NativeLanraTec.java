// Stand-in for the scanning SDK's native pick mode. The native engine is not available on the JVM:
// the mode holds the session it was given and the state it was last asked for (started, paused,
// frozen, stopped); nothing is ever scanned into it.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeLanraTec {
    /** The states the mode can be asked for. */
    public enum State { STOPPED, STARTED, PAUSED, FROZEN }

    private final NativeLanraTecSession session;
    private volatile State state = State.STOPPED;
    private volatile boolean statusShownWhilePaused;

    public NativeLanraTec(NativeLanraTecSession session) {
        this.session = session;
    }

    public NativeLanraTecSession getSession() {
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

    public void freezeAsync() {
        state = State.FROZEN;
    }

    public void stopAsync() {
        state = State.STOPPED;
    }

    /** Back to stopped. The session keeps no picks in the stand-in, so there is nothing else to clear. */
    public void reset() {
        state = State.STOPPED;
    }

    public boolean isStatusShownWhilePaused() {
        return statusShownWhilePaused;
    }

    public void notifyStatusShownWhilePausedUpdatedAsync(boolean shown) {
        statusShownWhilePaused = shown;
    }
}
