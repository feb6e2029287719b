/*
 * Carries a server, request id and caller delegate captured at construction into one of two static
 * TRServer handlers when an error completion arrives.
 */
package com.brivono.fs.trframework;

public final class TRServerErrorRelay implements TRFramework.TRErrorDelegate {
  public final TRServer server;
  public final int requestId;
  public final TRFramework.TRErrorDelegate delegate;
  // Selects which TRServer handler receives the error.
  public final int kind;

  public TRServerErrorRelay(TRServer server, int requestId, TRFramework.TRErrorDelegate delegate, int kind) {
    this.kind = kind;
    this.server = server;
    this.requestId = requestId;
    this.delegate = delegate;
  }

  @Override
  public final void onComplete(TRError error) {
    // Only kind 0 reaches relayRequestError; every other value, including negative ones, falls
    // through to relayFollowUpError.
    switch (kind) {
      default:
        TRServer.relayFollowUpError(server, requestId, delegate, error);
        return;
      case 0:
        TRServer.relayRequestError(server, requestId, delegate, error);
        return;
    }
  }
}
