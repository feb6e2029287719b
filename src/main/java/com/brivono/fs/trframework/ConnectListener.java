/*
 * Drives a broker session from a peripheral connection to characteristic notification setup, and
 * handles the peripheral's later response by recording it and then restarting or ending the
 * session. On connect, the session's interrupted flag is checked three times: before any work,
 * after the optional pause, and inside the negotiation callback. An interruption at any of these
 * stages therefore ends the session instead of continuing setup. The response path stores the
 * error in the session summary and cancels pending transport work, then asks the session whether
 * to restart or to report that it ended.
 */
package com.brivono.fs.trframework;

class ConnectListener implements PeripheralListener {
    final long delay;
    final TRBrokerSession session;
    final long startTime;

    @Override // com.brivono.fs.trframework.PeripheralListener
    public void onPeripheralConnected(UUPeripheral peripheral) {
        if (TRBrokerSession.isInterrupted(this.session)) {
            TRBrokerSession.logFormatted("onConnected", "Session has been interrupted, aborting connection", new Object[0]);
            this.session.endSession();
            return;
        }
        // A delay of zero or less skips the pause. With delay 500 the log reads "Sleeping for 500
        // after a successful connect." and the pause runs for 500.
        if (this.delay > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Sleeping for ");
            TRBrokerSession.logFormatted("onConnected", sb.append(this.delay).append(" after a successful connect.").toString(), new Object[0]);
            CallbackDispatcher.pause("onServicesDiscovered", this.delay);
            if (TRBrokerSession.isInterrupted(this.session)) {
                TRBrokerSession.logFormatted("onConnected", "Session has been interrupted after post connect sleep, aborting connection", new Object[0]);
                this.session.endSession();
                return;
            }
        }
        // Setup continues only in this callback, so notification setup never starts before
        // negotiateOrSkip calls run().
        TRBrokerSession.negotiateOrSkip(this.session, true, new TRBrokerSession.SetupCallback() {
            @Override // com.brivono.fs.trframework.TRBrokerSession.SetupCallback
            public void run() {
                boolean isInterrupted = TRBrokerSession.isInterrupted(ConnectListener.this.session);
                TRBrokerSession brokerSession = ConnectListener.this.session;
                if (isInterrupted) {
                    TRBrokerSession.logFormatted("onConnected", "Session has been interrupted after setting up connection, aborting connection", new Object[0]);
                    brokerSession.endSession();
                } else {
                    TRBrokerSession.startCharNotificationSetup(brokerSession, ConnectListener.this.startTime);
                }
            }
        });
    }

    @Override // com.brivono.fs.trframework.PeripheralListener
    public void onPeripheralResponse(UUPeripheral peripheral, OperationResult error) {
        TRBrokerSession.logFormatted("doStartSession.onDisconnected", "Peripheral %s was disconnected, error: %s, currentState: %s", peripheral.getIdentifier(), Strings.toStringOrEmpty(error), this.session.connectionState);
        TRBrokerSession brokerSession = this.session;
        BrokerSessionData summary = brokerSession.sessionSummary;
        // lastResult is assigned before the session result is built from the same summary object.
        summary.lastResult = error;
        summary.sessionResult = TRBrokerSession.buildSessionResult(brokerSession, summary);
        this.session.sessionSummary.transport.cancelPending();
        if (TRBrokerSession.shouldRestartSession(this.session, "doStartSession.onDisconnected")) {
            TRBrokerSession.restartSession(this.session, "doStartSession.onDisconnected");
        } else {
            TRBrokerSession.notifySessionEnded(this.session, "doStartSession.onDisconnected");
        }
    }

    /**
     * j becomes delay and j2 becomes startTime; the anonymous callback reaches the session through
     * ConnectListener.this.
     */
    public ConnectListener(TRBrokerSession tRBrokerSession, long j, long j2) {
        this.session = tRBrokerSession;
        this.delay = j;
        this.startTime = j2;
    }
}
