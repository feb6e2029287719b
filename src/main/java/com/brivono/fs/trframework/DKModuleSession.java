/*
 * A host session with one lock. start connects and authorizes with the given authentication,
 * sendHostCommand sends command bytes in the session and hands back the response, and endSession
 * disconnects. The started and ended delegates hear when the session is ready and when it is over.
 */
package com.brivono.fs.trframework;

class DKModuleSession {
    private final TRDevice device;
    private TRBrokerSession brokerSession;
    private DKModuleSessionStartedDelegate sessionStartedDelegate;
    private DKModuleSessionEndedDelegate sessionEndedDelegate;

    DKModuleSession(TRDevice device) {
        this.device = device;
    }

    public TRDevice getDevice() {
        return this.device;
    }

    public void setSessionStartedDelegate(DKModuleSessionStartedDelegate delegate) {
        this.sessionStartedDelegate = delegate;
    }

    public void setSessionEndedDelegate(DKModuleSessionEndedDelegate delegate) {
        this.sessionEndedDelegate = delegate;
    }

    /** Connects to the device and authorizes; the started or the ended delegate hears the outcome. */
    public void start(DKOperationAuthentication authentication) {
        TRFramework framework = TRFramework.sharedInstance();
        if (framework == null || this.device == null || this.device.getPeripheral() == null) {
            DKModuleSessionEndedDelegate.notifyDelegate(this.sessionEndedDelegate, this,
                    TRError.invalidApiCall("start", framework == null ? "framework not initialized" : "device not in range"));
            return;
        }
        ConnectionConfig config = framework.copyConnectionConfig();
        config.device = this.device;
        config.request = new DKOperationRequest(this.device, authentication);
        config.sessionIntent = ConnectionState.HostSession;
        this.brokerSession = TRBrokerSession.sessionFor(config);
        this.brokerSession.sessionSummary.operationType = OperationType.StartHostSession;
        this.brokerSession.start(config,
                session -> DKModuleSessionStartedDelegate.invokeSessionStarted(this.sessionStartedDelegate, this),
                (session, sessionData) -> {
                    this.brokerSession = null;
                    DKModuleSessionEndedDelegate.notifyDelegate(this.sessionEndedDelegate, this, TRBrokerSession.errorFor(sessionData.resultCode));
                });
    }

    /** Sends the bytes as one command of this session; the delegate gets the response bytes. */
    public void sendHostCommand(byte[] commandData, DKErrorDataDelegate delegate) {
        TRBrokerSession session = this.brokerSession;
        if (session == null || session.connectionState != AuthState.Authenticated) {
            completeErrorData(delegate, TRError.invalidApiCall("sendHostCommand", "no session started"), null);
            return;
        }
        session.sendHostCommand(commandData, new ErrorDataForwarder(delegate, 0));
    }

    /** Disconnects; the ended delegate hears once the session is over. */
    public void endSession() {
        TRBrokerSession session = this.brokerSession;
        if (session == null) {
            DKModuleSessionEndedDelegate.notifyDelegate(this.sessionEndedDelegate, this, null);
            return;
        }
        session.endSession();
    }

    static void forwardErrorDataResult(DKErrorDataDelegate delegate, TRError error, byte[] data) {
        DKErrorDataDelegate.notifyDelegate(delegate, error, data);
    }

    static void completeErrorData(DKErrorDataDelegate delegate, TRError error, byte[] data) {
        DKErrorDataDelegate.notifyDelegate(delegate, error, data);
    }
}
