/*
 * Wraps one session and one mode so the same object can act as a result, timer or completion
 * callback. Every interface method branches on this shared mode, so the mode must make sense for
 * the interface the object is registered under.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for ResultDelegate, TimerDelegate and VoidDelegate implementations.
 * Uses a mode field to route each callback to one of several TRBrokerSession handlers.
 */
public final class SessionActionCallback implements TRBrokerSession.ResultDelegate, UUTimer.TimerDelegate,
        TRBrokerSession.VoidDelegate {
    public final TRBrokerSession session;
    public final int mode;

    public SessionActionCallback(TRBrokerSession session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public void onSessionDone() {
        // Mode 2 finishes the pending step and mode 3 cancels it; every other mode completes it.
        switch (mode) {
            case 2: TRBrokerSession.finishPendingStep(this.session); break;
            case 3: TRBrokerSession.cancelPendingStep(this.session); break;
            default: TRBrokerSession.completePendingStep(this.session); break;
        }
    }

    @Override
    public void onValue(int resultCode) {
        // Modes 0, 6 and 8 are connect, disconnect and send results. Any other mode, for example
        // 5, is treated as a generic step result.
        switch (mode) {
            case 0: TRBrokerSession.onConnectResult(this.session, resultCode); break;
            case 6: TRBrokerSession.onDisconnectResult(this.session, resultCode); break;
            case 8: TRBrokerSession.onSendResult(this.session, resultCode); break;
            default: TRBrokerSession.onStepResult(this.session, resultCode); break;
        }
    }

    @Override
    public void onTimer(UUTimer timer, Object context) {
        // Mode 1 is a connect timeout and mode 4 a response timeout. All other modes are handled
        // as an idle timeout.
        switch (mode) {
            case 1: TRBrokerSession.onConnectTimeout(this.session, timer, context); break;
            case 4: TRBrokerSession.onResponseTimeout(this.session, timer, context); break;
            default: TRBrokerSession.onIdleTimeout(this.session, timer, context); break;
        }
    }
}
