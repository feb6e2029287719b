/*
 * Sends broker-session lifecycle events, session result updates, HTTP response parsing and a
 * boolean completion to static handlers, with kind choosing the handler inside each interface; no
 * other state is held.
 */
package com.brivono.fs.trframework;

public final class StatusDelegate
    implements TRBrokerSession.SessionStartedDelegate,
        TRBrokerSession.SessionAuthenticatedDelegate,
        TRBrokerSession.SessionStepDelegate,
        TRBrokerSession.InterruptDelegate,
        TRServer.ResponseParser,
        DKBoolDelegate {

  public StatusDelegate(int kind) {
    this.kind = kind;
  }

  // Selects which handler each callback forwards to.
  public final int kind;

  @Override
  public void onComplete(boolean passed) {
    // The boolean completion ignores kind and always goes to BleAdvertiser.passFlag.
    BleAdvertiser.passFlag(passed);
  }

  @Override
  public void runStep(TRBrokerSession session, TRBrokerSession.ResultDelegate progressCallback) {
    // Kind 3 applies the result and every other kind completes it, so one kind value means
    // different things in different callbacks.
    switch (kind) {
      case 3:
        TRBrokerSession.applySessionResult(session, progressCallback);
        return;
      default:
        TRBrokerSession.completeSessionResult(session, progressCallback);
    }
  }

  @Override
  public void onSessionEvent(TRBrokerSession session) {
    switch (kind) {
      case 0:
        TRBrokerSession.runSessionStart(session);
        return;
      case 1:
        TRBrokerSession.runSessionAuthenticated(session);
        return;
      case 2:
        TRBrokerSession.runSessionStep(session);
        return;
      default:
        TRBrokerSession.runSessionInterrupt(session);
    }
  }

  @Override
  public TRError parseResponse(HttpResponseData response, Object context) {
    // Kinds 6 to 9 each pick a specific parser; any other kind, including the small values used
    // for session events, parses the response as keys.
    switch (kind) {
      case 6:
        return TRServer.forwardParseRemoteCookies(response, context);
      case 7:
        return TRServer.forwardParseAuthorizeResponse(response, context);
      case 8:
        return TRServer.forwardParseNothing(response, context);
      case 9:
        return TRServer.forwardParseDevices(response, context);
      default:
        return TRServer.forwardParseKeys(response, context);
    }
  }
}
