/*
 * Stand-in for the scanning SDK's binding to its native barcode check mode. The native engine is
 * not here: applying settings only records them as the mode's current settings, and starting,
 * pausing and stopping only record whether the mode runs. Its session stays empty.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

public class NativePelvoDex {
    /** What the mode was last asked to do. */
    public enum State { STOPPED, STARTED, PAUSED }

    private final NativePelvoDexSession session = new NativePelvoDexSession();
    private NativePelvoDexSettings settings;
    private volatile State state = State.STOPPED;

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
