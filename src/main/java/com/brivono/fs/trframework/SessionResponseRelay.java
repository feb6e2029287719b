/*
 * Implements three response interfaces at once, so a session can route frame, message and bytes
 * responses back through itself while keeping the original message delegate. Each callback calls
 * its own relay method with the same session and delegate, and nothing changes between calls.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for BrokerMessageResponseDelegate, BytesResponseDelegate and
 * FrameResponseDelegate implementations.
 * Each instance wraps a BrokerSession and a BrokerMessageResponseDelegate,
 * forwarding responses to the session's response handlers.
 */
public final class SessionResponseRelay implements TRBrokerSession.BrokerMessageResponseDelegate, TRBrokerSession.BytesResponseDelegate,
        TRBrokerSession.FrameResponseDelegate {
    public final TRBrokerSession session;
    public final TRBrokerSession.BrokerMessageResponseDelegate delegate;

    @Override
    public void onFrameResponse(int statusCode, byte[] data) {
        // Frame responses carry a status code and raw bytes.
        TRBrokerSession.relayFrameResponse(this.session, this.delegate, statusCode, data);
    }

    @Override
    public void onComplete(int statusCode, Object value) {
        // Message responses carry a status code and an untyped value.
        TRBrokerSession.relayMessageResponse(this.session, this.delegate, statusCode, value);
    }

    public SessionResponseRelay(TRBrokerSession session, TRBrokerSession.BrokerMessageResponseDelegate delegate) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public void onComplete(TRError error, byte[] data) {
        // Bytes responses carry a TRError instead of a status code; the parameter types choose
        // between the onComplete overloads.
        TRBrokerSession.relayBytesResponse(this.session, this.delegate, error, data);
    }
}
