/*
 * Adapts a DKErrorDataDelegate to the broker session's bytes-response callback. It passes the
 * error and byte payload on to one of two DKModuleSession handlers, and the handler is fixed at
 * construction.
 */
package com.brivono.fs.trframework;

/**
 * Lambda replacement for BytesResponseDelegate implementations.
 * Each instance wraps a DKErrorDataDelegate and hands the error and
 * response bytes to a DKModuleSession handler selected by mode.
 */
public final class ErrorDataForwarder implements TRBrokerSession.BytesResponseDelegate {
    public final DKErrorDataDelegate delegate;
    public final int mode;

    public ErrorDataForwarder(DKErrorDataDelegate delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(TRError error, byte[] data) {
        // Only mode 0 reaches forwardErrorDataResult. Every other value, for example 1 or 5, falls
        // through to completeErrorData.
        switch (mode) {
            case 0: DKModuleSession.forwardErrorDataResult(delegate, error, data); break;
            default: DKModuleSession.completeErrorData(delegate, error, data); break;
        }
    }
}
