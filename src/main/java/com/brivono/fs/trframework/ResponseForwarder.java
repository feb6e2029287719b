/*
 * Relays a broker message response, a status plus an untyped value, to a frame-response callback.
 * It uses one of two static routes fixed at construction.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for BrokerMessageResponseDelegate implementations.
 * Each instance wraps a FrameResponseDelegate and forwards to a specific handler.
 */
public final class ResponseForwarder implements TRBrokerSession.BrokerMessageResponseDelegate {
    public final TRBrokerSession.FrameResponseDelegate callback;
    public final int mode;

    public ResponseForwarder(TRBrokerSession.FrameResponseDelegate callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onComplete(int status, Object value) {
        // Mode 0 uses TRBrokerSession.forwardFrameMessage, and every other value uses
        // EccConnectSession.completeLegacyStatic.
        switch (mode) {
            case 0: TRBrokerSession.forwardFrameMessage(callback, status, value); break;
            default: EccConnectSession.completeLegacyStatic(callback, status, value); break;
        }
    }
}
