/*
 * Serves many broker-session and framework callback interfaces with one class by holding three
 * untyped slots and casting them back at call time. Each callback method forwards to a static
 * handler. Whoever builds an instance must put objects of the expected types into target, payload
 * and context, and pick a mode that matches the callback it will receive. Methods that ignore mode
 * rely entirely on the slot contents.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

public final class MultiCallbackAdapter implements TRBrokerSession.SessionStartedDelegate, TRBrokerSession.SessionStepDelegate, TRBrokerSession.SessionResultDelegate, TRBrokerSession.ResultDelegate, TRBrokerSession.AuditLogReadDelegate, TRBrokerSession.ConfigResultDelegate, TRBrokerSession.LineProgressDelegate, TRBrokerSession.InterruptDelegate, TRFramework.DKPrimaryOpenDelegate, ResponseCallback {
    /**
     * Untyped slots whose meaning changes per callback; a wrong type fails with ClassCastException
     * only when that callback fires.
     */
    public final Object context;
    public final Object target;
    public final Object payload;
    public final int mode;

    /**
     * Maps its first argument to target, the connection config to context and the third argument
     * to payload.
     */
    public MultiCallbackAdapter(Object obj, ConnectionConfig connectionConfig, Object obj2, int i) {
        this.mode = i;
        this.target = obj;
        this.context = connectionConfig;
        this.payload = obj2;
    }

    /**
     * Fixes mode at 1 and fills the slots in the layout onInterrupt reads: context holds the
     * config, target the config array, payload the progress delegate.
     */
    public MultiCallbackAdapter(ConnectionConfig connectionConfig, TRBrokerConfig[] tRBrokerConfigs, TRBrokerSession.AuditLogProgressDelegate auditLogProgressDelegate) {
        this.mode = 1;
        this.context = connectionConfig;
        this.target = tRBrokerConfigs;
        this.payload = auditLogProgressDelegate;
    }

    /**
     * Unlike the first constructor, this one puts the second argument in payload and the third in
     * context.
     */
    public MultiCallbackAdapter(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
        this.context = obj3;
    }

    @Override
    public final void onSessionEvent(TRBrokerSession tRBrokerSession) {
        // Mode 0 treats target as a DiscoveryScanner; any other mode treats it as the framework
        // and forwards to the device callback.
        switch (this.mode) {
            case 0:
                TRBrokerSession.notifySessionPrepared((DiscoveryScanner) this.target, (TRBrokerSession) this.payload, (ConnectionConfig) this.context, tRBrokerSession);
                return;
            default:
                TRFramework.invokeDeviceCallback((TRFramework) this.target, (TRFramework.TRDeviceDelegate) this.payload, (TRDevice) this.context, tRBrokerSession);
                return;
        }
    }

    @Override
    public final void runStep(TRBrokerSession tRBrokerSession, TRBrokerSession.ResultDelegate resultDelegate) {
        TRBrokerSession.runSessionStart((ConnectionConfig) this.context, (TRBrokerConfig[]) this.target, (TRBrokerSession.AuditLogProgressDelegate) this.payload, tRBrokerSession, resultDelegate);
    }

    @Override
    public final void onValue(int i) {
        // Mode 3 reads target as a result delegate and context as the config array; other modes
        // swap those two roles, so the slot layout must match the mode.
        switch (this.mode) {
            case 3:
                TRBrokerSession.continueConfigSteps((TRBrokerSession.ResultDelegate) this.target, (TRBrokerSession) this.payload, (TRBrokerConfig[]) this.context, i);
                return;
            default:
                TRBrokerSession.startConfigSteps((TRBrokerConfig[]) this.target, (TRBrokerConfig) this.payload, (TRBrokerSession.ResultDelegate) this.context, i);
                return;
        }
    }

    @Override
    public final void onProgress(long current, long total) {
        TRFramework.invokeFlashImageProgress((TRFlashImageProgress) this.target, (TRFramework.TRFlashProgressDelegate) this.payload, (TRDeviceFlashRequest) this.context, current, total);
    }

    @Override
    public final void onConfigRead(TRBrokerConfig tRBrokerConfig, TRError tRError, DKTracking dKTracking) {
        // Mode 6 reads target as the framework; other modes read it as an error delegate, with
        // context as the progress delegate.
        switch (this.mode) {
            case 6:
                TRFramework.invokeFlashConfigResult((TRFramework) this.target, (TRDeviceFlashRequest) this.payload, (TRFramework.TRErrorDelegate) this.context, tRBrokerConfig, tRError, dKTracking);
                return;
            default:
                TRFramework.completeFlashConfig((TRFramework.TRErrorDelegate) this.target, (TRDeviceFlashRequest) this.payload, (TRFramework.TRFlashProgressDelegate) this.context, tRBrokerConfig, tRError, dKTracking);
                return;
        }
    }

    @Override
    public final void onSessionResult(TRError tRError, BrokerSessionData brokerSessionData) {
        TRBrokerSession.reportConfigError((TRBrokerSession.DeviceConfigDelegate) this.target, (ConnectionConfig) this.context, (TRBrokerConfig[]) this.payload, tRError, brokerSessionData);
    }

    @Override
    public final void onResponse(UUPeripheral uUPeripheral, OperationResult operationResult) {
        // Here payload must hold a String and context another ResponseCallback.
        ResponseDispatcher.dispatchResponse((ResponseDispatcher) this.target, (String) this.payload, (ResponseCallback) this.context, uUPeripheral, operationResult);
    }

    @Override
    public final void onLogComplete(ArrayList arrayList, TRError tRError, TRBrokerConfig tRBrokerConfig, DKTracking dKTracking, ArrayList arrayList2) {
        TRFramework.invokeReadAuditLogComplete((DKReadAuditLogRequest) this.target, (ConnectionConfig) this.context, (TRFramework.DKReadAuditLogCompleteDelegate) this.payload, arrayList, tRError, tRBrokerConfig, dKTracking, arrayList2);
    }

    @Override
    public final void onComplete(DKPrimaryOpenResponse dKPrimaryOpenResponse) {
        TRFramework.invokeAttachDevice((TRDeviceInstallRequest) this.target, (TrCookieRecord) this.payload, (TRFramework.TRErrorDelegate) this.context, dKPrimaryOpenResponse);
    }
}
