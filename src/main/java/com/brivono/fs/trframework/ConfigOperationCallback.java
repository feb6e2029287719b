/*
 * Holds the context of one pending read-config, write-config or secondary-open operation and
 * replays it, together with the broker's result, into the matching static TRFramework handler.
 * Each constructor stores its request and delegate under the general DKOperationRequest and Object
 * types, and each callback casts them back. An instance must therefore only receive the callback
 * that matches the constructor used.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

public final class ConfigOperationCallback
    implements TRBrokerSession.DeviceConfigDelegate, TRBrokerSession.ConfigResultDelegate, TRBrokerSession.SessionResultDelegate {

  public final TRFramework framework;
  /**
   * Connection settings that the handlers receive back unchanged; all three constructors fill this
   * field.
   */
  public final ConnectionConfig callback;
  public final DKOperationRequest request;
  public final Object delegate;
  /**
   * Passed through unchanged to every handler, which decides what it means.
   */
  public final boolean flag;

  public ConfigOperationCallback(TRFramework framework, DKReadConfigRequest request, ConnectionConfig callback, TRFramework.DKReadConfigDelegate delegate, boolean flag) {
    this.framework = framework;
    this.request = request;
    this.callback = callback;
    this.delegate = delegate;
    this.flag = flag;
  }

  public ConfigOperationCallback(TRFramework framework, DKSecondaryOpenRequest request, TRFramework.DKSecondaryOpenDelegate delegate, ConnectionConfig callback, boolean flag) {
    this.framework = framework;
    this.request = request;
    this.delegate = delegate;
    this.callback = callback;
    this.flag = flag;
  }

  public ConfigOperationCallback(TRFramework framework, ConnectionConfig callback, DKWriteConfigRequest request, TRFramework.DKWriteConfigDelegate delegate, boolean flag) {
    this.framework = framework;
    this.callback = callback;
    this.request = request;
    this.delegate = delegate;
    this.flag = flag;
  }

  @Override
  public void onConfigRead(TRBrokerConfig blob, TRError error, DKTracking tracking) {
    var receiver = (DKReadConfigRequest) request;
    TRFramework.invokeReadConfig(framework, receiver, callback, (TRFramework.DKReadConfigDelegate) delegate, flag, blob, error, tracking);
  }

  @Override
  public void onSessionResult(TRError error, BrokerSessionData sessionData) {
    // If this instance came from another constructor, these casts throw ClassCastException before
    // the handler runs; the same holds for the other two callbacks.
    TRFramework.invokeWriteConfig(framework, callback, (DKWriteConfigRequest) request, (TRFramework.DKWriteConfigDelegate) delegate, flag, error, sessionData);
  }

  @Override
  public void onDeviceOpened(TRDevice device, TRError error, TRBrokerConfig config, DKTracking tracking, ArrayList broadcasts) {
    var connectionConfig = callback;
    var request1 = (DKSecondaryOpenRequest) request;
    var delegate1 = (TRFramework.DKSecondaryOpenDelegate) delegate;
    TRFramework.invokeSecondaryOpen(framework, request1, delegate1, connectionConfig, flag, device, error, config, tracking, broadcasts);
  }
}
