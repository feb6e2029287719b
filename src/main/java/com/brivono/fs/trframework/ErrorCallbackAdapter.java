/*
 * Routes session-ended and session-error events for a single result delegate to static
 * TRBrokerSession helpers.
 */
package com.brivono.fs.trframework;

public final class ErrorCallbackAdapter implements TRBrokerSession.SessionResultDelegate, TRBrokerSession.SessionEndedDelegate {
    public final TRBrokerSession.SessionResultDelegate delegate;
    public final int mode;

    public ErrorCallbackAdapter(TRBrokerSession.SessionResultDelegate sessionResultDelegate, int i) {
        this.mode = i;
        this.delegate = sessionResultDelegate;
    }

    @Override
    public final void onSessionEnded(TRBrokerSession tRBrokerSession, BrokerSessionData brokerSessionData) {
        // Ignores mode: any end of session is reported as success.
        TRBrokerSession.notifySessionSuccess(this.delegate, tRBrokerSession, brokerSessionData);
    }

    @Override
    public final void onSessionResult(TRError tRError, BrokerSessionData brokerSessionData) {
        // Mode 0 reports an error and any other value a failure, with the same arguments.
        switch (this.mode) {
            case 0:
                TRBrokerSession.reportSessionError(this.delegate, tRError, brokerSessionData);
                return;
            default:
                TRBrokerSession.reportSessionFailure(this.delegate, tRError, brokerSessionData);
                return;
        }
    }
}
