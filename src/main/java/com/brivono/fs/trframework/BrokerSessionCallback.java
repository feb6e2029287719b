/*
 * Lets one result delegate act as several broker session callback types at once. Each callback
 * forwards to a static helper, and where a callback has two routes, a fixed mode picks one;
 * onComplete ignores the mode.
 */
package com.brivono.fs.trframework;

public final class BrokerSessionCallback implements TRBrokerSession.VoidDelegate, TRBrokerSession.FrameResponseDelegate, TRBrokerSession.ResultDelegate, TRBrokerSession.BrokerMessageResponseDelegate {
    public final TRBrokerSession.ResultDelegate resultDelegate;
    /**
     * Read by three callbacks, each with its own split: onSessionDone checks 0, onValue checks 2
     * and onFrameResponse checks 1, with every other value taking the default.
     */
    public final int mode;

    public BrokerSessionCallback(TRBrokerSession.ResultDelegate resultDelegate, int mode) {
        this.mode = mode;
        this.resultDelegate = resultDelegate;
    }

    @Override
    public final void onComplete(int i, Object obj) {
        EccConnectSession.completeConnectStatic(this.resultDelegate, i, obj);
    }

    @Override
    public final void onSessionDone() {
        // Mode 0 reports completion; every other mode, including 1 and 2, reports cancellation.
        switch (this.mode) {
            case 0:
                TRBrokerSession.notifyDone(this.resultDelegate);
                return;
            default:
                TRBrokerSession.notifyCancelled(this.resultDelegate);
                return;
        }
    }

    @Override
    public final void onValue(int i) {
        // Only mode 2 reports a plain value; mode 0 or 1 reports it as an index value.
        switch (this.mode) {
            case 2:
                TRBrokerSession.notifyValue(this.resultDelegate, i);
                return;
            default:
                TRBrokerSession.notifyIndexValue(this.resultDelegate, i);
                return;
        }
    }

    @Override
    public final void onFrameResponse(int i, byte[] bArr) {
        switch (this.mode) {
            case 1:
                TRBrokerSession.notifyDataResult(this.resultDelegate, i, bArr);
                return;
            default:
                BaseConnectSession.finishWithStatus(this.resultDelegate, i, bArr);
                return;
        }
    }
}
