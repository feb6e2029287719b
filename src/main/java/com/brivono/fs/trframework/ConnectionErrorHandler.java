/*
 * Handles the response to a session operation: an error aborts the session, while success hands a
 * deferred reset to the session's failure handler.
 */
package com.brivono.fs.trframework;

class ConnectionErrorHandler implements ResponseCallback {
    final TRBrokerSession session;

    // Static entry point so DeferredAction can reach the private reset.
    public static void runReset(ConnectionErrorHandler handler) {
        handler.resetSession();
    }

    @Override // com.brivono.fs.trframework.ResponseCallback
    public void onResponse(UUPeripheral peripheral, OperationResult error) {
        // On error, timers stop and the error is stored as pendingResult before the abort, so the
        // abort runs with it already in place.
        if (error != null) {
            this.session.sessionSummary.transport.cancelTimers();
            TRBrokerSession brokerSession = this.session;
            brokerSession.sessionSummary.pendingResult = error;
            TRBrokerSession.abortWithCode(brokerSession, 39468);
            return;
        }
        this.session.handleFailure(peripheral, new DeferredAction(7, this));
    }

    /**
     * Timers are cancelled before the session is reported as started.
     */
    private void resetSession() {
        this.session.sessionSummary.transport.cancelTimers();
        this.session.notifySessionStarted();
    }

    public ConnectionErrorHandler(TRBrokerSession tRBrokerSession) {
        this.session = tRBrokerSession;
    }
}
