/*
 * Defers a TRError completion to TRFramework or TRServer, carrying an owner, delegate and payload
 * whose real types depend on kind; the switch casts them back before calling the handler.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

public final class DeferredErrorCallback implements TRFramework.TRErrorDelegate {

  public final Object owner;
  public final Object delegate;
  public final Object payload;

  public DeferredErrorCallback(Object owner, Object delegate, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.delegate = delegate;
    this.payload = payload;
  }

  // Selects the handler and how owner, delegate and payload are interpreted.
  public final int kind;

  @Override
  public final void onComplete(TRError error) {
    switch (kind) {
      // Any kind other than 0 or 1 treats the fields as a flash completion: owner is a TRFramework
      // and payload a TRDeviceFlashRequest.
      default:
        var request = (TRDeviceFlashRequest) payload;
        TRFramework.invokeFlashComplete((TRFramework) owner, (TRFramework.TRFlashCompletionDelegate) delegate, request, error);
        return;
      case 1:
        var owners = (ArrayList) payload;
        TRServer.forwardOnOwnersChecked((TRServer) owner, (TRFramework.TRErrorDelegate) delegate, owners, error);
        return;
      case 0:
        var devices = (ArrayList) payload;
        TRServer.forwardOnDevicesChecked((TRServer) owner, (TRFramework.TRErrorDelegate) delegate, devices, error);
    }
  }
}
