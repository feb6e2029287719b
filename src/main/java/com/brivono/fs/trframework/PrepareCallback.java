/*
 * Carries a StartConnectionSession and the outer prepare delegate through the steps that build
 * the StartConnection command: mode 0 follows the key check of prepareCommand, mode 1 the built
 * frame, mode 2 the key check of prepareStartConnection. Each hands on to the session's step.
 */
package com.brivono.fs.trframework;

final class PrepareCallback implements TRBrokerSession.ResultDelegate, TRBrokerSession.PrepareCommandDelegate {
    final StartConnectionSession session;
    final TRBrokerSession.PrepareCommandDelegate delegate;
    final int mode;

    PrepareCallback(StartConnectionSession session, TRBrokerSession.PrepareCommandDelegate delegate, int mode) {
        this.session = session;
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public void onValue(int result) {
        if (mode == 2) {
            StartConnectionSession.callSendStartConnection(session, delegate, result);
        } else {
            StartConnectionSession.callFinishPrepare(session, delegate, result);
        }
    }

    @Override
    public void onComplete(int result, BrokerCommand command) {
        StartConnectionSession.callFinishResponse(session, delegate, result, command);
    }
}
