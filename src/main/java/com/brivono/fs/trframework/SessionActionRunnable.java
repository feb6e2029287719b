/*
 * A single callback object that implements many interfaces and carries two untyped slots, target
 * and context. It hands them, together with each callback's own arguments, to a static handler on
 * TRBrokerSession, BaseConnectSession, DiscoveryScanner or TRFramework. Methods whose interface
 * serves several purposes branch on kind, while single-purpose methods ignore kind and simply cast
 * the slots. The creator must store objects whose runtime types match the casts of the method that
 * will actually be called, because nothing checks them earlier.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

/**
 * Lambda replacement implementing several TRBrokerSession, TRFramework and
 * discovery callbacks. The kind field selects the handler where one method
 * serves several lambdas, and the target/context fields are passed to it.
 */
public final class SessionActionRunnable implements TRBrokerSession.SessionResultDelegate,
        TRBrokerSession.FrameResponseDelegate, ResponseCallback, TRBrokerSession.ResultDelegate,
        TRBrokerSession.SessionStepDelegate, TRBrokerSession.ConfigDelegate, TRBrokerSession.VersionDelegate,
        UUTimer.TimerDelegate, PeripheralCallback, TRBrokerSession.InterruptDelegate,
        TRBrokerSession.PrepareCommandDelegate, TRFramework.DKReadConfigDelegate,
        TRFramework.DKUpdateRtcCompleteDelegate {
    public final Object context;
    public final Object target;
    public final int kind;

    /**
     * Argument order is kind, target, context. The two-argument constructor further down fixes
     * kind to 10 instead.
     */
    public SessionActionRunnable(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    // ConfigDelegate
    @Override
    public void onConfigResult(TRBrokerConfig config, int resultCode) {
        // Ignores kind: target is always read as the config array and context as the owning
        // session.
        TRBrokerSession.onConfigItemResult((TRBrokerConfig[]) this.target, (TRBrokerSession) this.context, config, resultCode);
    }

    /**
     * Target is the session, and context is the delegate notified once this read result has been
     * handled.
     */
    @Override
    public void onResponse(UUPeripheral peripheral, OperationResult result) {
        TRBrokerSession.onPeripheralReadResult((TRBrokerSession) this.target, (TRBrokerSession.VoidDelegate) this.context, peripheral, result);
    }

    // SessionStepDelegate
    @Override
    public void runStep(TRBrokerSession session, TRBrokerSession.ResultDelegate callback) {
        // Kind 5 runs a line step over an ArrayList with a progress delegate, and kind 7 runs a
        // single-config step. Kind 10 and any other value run the connection step. The config
        // array sits in context for kind 7 but in target for the default branch.
        switch (kind) {
            case 5: TRBrokerSession.runLineStep((ArrayList) target, (TRBrokerSession.LineProgressDelegate)context, session, callback); break;
            case 7: TRBrokerSession.runConfigStep((TRBrokerConfig) target, (TRBrokerConfig[]) context, session, callback); break;
            default: TRBrokerSession.runConnectionStep((ConnectionConfig) context, (TRBrokerConfig[]) target, session, callback); break;
        }
    }

    // ResultDelegate
    @Override
    public void onValue(int resultCode) {
        // Kind 4 closes a session result through its delegate. Any other kind reports one config's
        // result code to a ConfigDelegate held in target.
        switch (kind) {
            case 4: TRBrokerSession.completeSessionResult((TRBrokerSession) target, (TRBrokerSession.SessionResultDelegate) context, resultCode); break;
            default: TRBrokerSession.notifyConfigResult((TRBrokerSession.ConfigDelegate) target, (TRBrokerConfig) context, resultCode); break;
        }
    }

    // SessionResultDelegate
    @Override
    public void onSessionResult(TRError error, BrokerSessionData result) {
        // Kind 8 completes a version read into a TRComponentVersion array, and kind 0 completes
        // device tracking with a ConnectionConfig. Every other kind completes an audit-log read
        // with a config array.
        switch (kind) {
            case 8: TRBrokerSession.completeVersionRead((TRBrokerSession.VersionResultDelegate) target, (TRComponentVersion[]) context, error, result); break;
            case 0: TRBrokerSession.completeDeviceTracking((TRBrokerSession.DeviceTrackingDelegate) target, (ConnectionConfig) context, error, result); break;
            default: TRBrokerSession.completeAuditLogRead((TRBrokerSession.AuditLogReadDelegate) target, (TRBrokerConfig[]) context, error, result); break;
        }
    }

    // VersionDelegate
    @Override
    public void onVersionResult(TRComponentVersion version, int resultCode) {
        // Ignores kind; each version result goes to the handler with the shared version array and
        // the outer ResultDelegate.
        TRBrokerSession.onVersionItemResult((TRComponentVersion[]) target, (TRBrokerSession.ResultDelegate) context, version, resultCode);
    }

    // TimerDelegate (UUTimer, Object userInfo)
    @Override
    public void onTimer(UUTimer timer, Object userInfo) {
        // Ignores kind; the timer and its userInfo pass through unchanged with the discovery
        // handler and flash request.
        DiscoveryHandler.callFlashFinished((DiscoveryHandler) target, (TRDeviceFlashRequest) context, timer, userInfo);
    }

    // PrepareCommandDelegate
    @Override
    public void onComplete(int statusCode, BrokerCommand command) {
        // Two interfaces declare onComplete. This overload, which takes a status code and a
        // command, serves PrepareCommandDelegate.
        BaseConnectSession.handleSendResult((BaseConnectSession) target, (TRBrokerSession.ResultDelegate) context, statusCode, command);
    }

    // InterruptDelegate
    @Override
    public void onSessionEvent(TRBrokerSession session) {
        // Target must be the scanner, and context the device whose interrupted session is
        // reported.
        DiscoveryScanner.forwardInterruptDone((DiscoveryScanner) target, (TRDevice) context, session);
    }

    @Override
    public void onPeripheralUpdate(UUPeripheral peripheral) {
        // Each peripheral callback counts as one RSSI poll tick for the session held in context.
        DiscoveryScanner.forwardRssiPollTick((DiscoveryScanner) target, (TRBrokerSession) context, peripheral);
    }

    /**
     * No switch lists kind 10, so in runStep such an instance takes the connection-step default.
     * Context receives the config and target the array.
     */
    public SessionActionRunnable(ConnectionConfig config, TRBrokerConfig[] configs) {
        this.kind = 10;
        this.context = config;
        this.target = configs;
    }

    // FrameResponseDelegate
    @Override
    public void onFrameResponse(int resultCode, byte[] data) {
        // Kind 1 treats the frame as a command response for a bytes delegate. Any other kind
        // handles it as a config frame.
        switch (this.kind) {
            case 1: TRBrokerSession.handleCommandFrame((TRBrokerSession.BytesResponseDelegate) this.target, (BrokerCommand) this.context, resultCode, data); break;
            default: TRBrokerSession.handleConfigFrame((TRBrokerConfig) target, (TRBrokerSession.ResultDelegate) context, resultCode, data); break;
        }
    }

    // DKReadConfigDelegate
    @Override
    public void onComplete(DKReadConfigResponse response) {
        // Chosen by the DKReadConfigResponse parameter type. Target is the framework and context
        // the caller's read delegate.
        TRFramework.forwardReadBrokerConfig((TRFramework) this.target, (TRFramework.TRReadBrokerConfigDelegate) this.context, response);
    }

    // DKUpdateRtcCompleteDelegate
    @Override
    public void onComplete(DKRemoteUpdateRtcResponse response) {
        // Same slot layout as the read-config overload, but here context must be a
        // TRDeviceActionDelegate.
        TRFramework.invokeRemoteUpdateRtcResponse((TRFramework) this.target, (TRFramework.TRDeviceActionDelegate) this.context, response);
    }
}
