/*
 * Carries a session and the outer result callback through the steps of a broker command exchange:
 * preparing commands, sending them, receiving frames and obtaining an RTC update cookie. Every
 * method passes the session and callback to a static TRBrokerSession handler. The mode decides
 * which step an incoming result belongs to.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for ResultDelegate, PrepareCommandDelegate, FrameResponseDelegate
 * and TRRtcUpdateCookieDelegate implementations.
 * Uses a mode field to route each callback to a TRBrokerSession handler.
 */
public final class SessionCommandCallback implements TRBrokerSession.ResultDelegate, TRBrokerSession.PrepareCommandDelegate,
        TRBrokerSession.FrameResponseDelegate, TRServer.TRRtcUpdateCookieDelegate {
    public final TRBrokerSession session;
    public final int mode;
    /**
     * The outer callback, handed to every handler together with the session.
     */
    public final TRBrokerSession.ResultDelegate callback;

    public SessionCommandCallback(TRBrokerSession session, TRBrokerSession.ResultDelegate callback, int mode) {
        this.mode = mode;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onFrameResponse(int resultCode, byte[] data) {
        // Mode 2 is a command frame and mode 7 an auth frame. Other modes treat the data as a
        // generic response frame.
        switch (mode) {
            case 2: TRBrokerSession.onCommandFrame(this.session, this.callback, resultCode, data); break;
            case 7: TRBrokerSession.onAuthFrame(this.session, this.callback, resultCode, data); break;
            default: TRBrokerSession.onResponseFrame(this.session, this.callback, resultCode, data); break;
        }
    }

    @Override
    public void onComplete(TRError error, byte[] data, long value) {
        // Ignores mode; the cookie bytes and the accompanying long value pass through unchanged.
        TRBrokerSession.onRtcUpdateCookie(this.session, this.callback, error, data, value);
    }

    @Override
    public void onValue(int resultCode) {
        // Modes 0, 3, 4, 6, 8 and 9 each name one command stage. Any other mode, for example 5,
        // reaches onCommandResult.
        switch (mode) {
            case 0: TRBrokerSession.onCommandStartResult(this.session, this.callback, resultCode); break;
            case 3: TRBrokerSession.onCommandAuthResult(this.session, this.callback, resultCode); break;
            case 4: TRBrokerSession.onCommandSendResult(this.session, this.callback, resultCode); break;
            case 6: TRBrokerSession.onCommandAckResult(this.session, this.callback, resultCode); break;
            case 8: TRBrokerSession.onCommandVerifyResult(this.session, this.callback, resultCode); break;
            case 9: TRBrokerSession.onCommandFinishResult(this.session, this.callback, resultCode); break;
            default: TRBrokerSession.onCommandResult(this.session, this.callback, resultCode); break;
        }
    }

    @Override
    public void onComplete(int resultCode, BrokerCommand command) {
        // Mode 1 handles the first prepared command, 12 an auth command and 13 the final one. Any
        // other mode, for example 2, prepares the next command. This overload and the cookie
        // overload differ only in parameter types.
        switch (mode) {
            case 1: TRBrokerSession.onCommandPrepared(this.session, this.callback, resultCode, command); break;
            case 12: TRBrokerSession.onAuthCommandPrepared(this.session, this.callback, resultCode, command); break;
            case 13: TRBrokerSession.onFinalCommandPrepared(this.session, this.callback, resultCode, command); break;
            default: TRBrokerSession.onNextCommandPrepared(this.session, this.callback, resultCode, command); break;
        }
    }

}
