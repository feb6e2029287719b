/*
 * One Bluetooth LE session with a lock (a "broker"). It connects the peripheral, turns on
 * notifications of the data characteristic, runs the connect and authorize exchange that the mode
 * defines (EccConnectSession, StartConnectionSession and BaseConnectSession override the steps;
 * this class itself serves the fully and partially encrypted modes), and then sends commands and
 * hands back their responses until endSession disconnects. The static methods are the entry points
 * the callback classes (SessionActionCallback, SessionCommandCallback, ...) forward to.
 *
 * What a lock must serve: the service ServiceUuids.tetheringServiceUuid with the characteristic
 * ServiceUuids.remoteControlUuid, written with response (one command frame per write) and notifying
 * one response frame per notification, and, for the reduced instruction set mode, the readable
 * info characteristic ServiceUuids.programmingUuid holding the device challenge. A legacy command
 * frame is encryptFrame(command bytes); an ECC message is its command bytes as they are (type byte
 * and protobuf), answered by two header bytes (the response type, and the device's error: 0, or a
 * NextGenProtocol$DirectKeyModuleError number, reported as 0x9000 + that number) and the protobuf
 * of the response. In ECC mode a legacy command travels in ProcessLegacyDeviceCommandInEccMode
 * sealed with encryptFrame, and its response is opened with sendBrokerFrame.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

class TRBrokerSession {
    // Session result codes; TRError.frameworkErrorFromCode maps them to framework errors.
    static final int ERROR_NO_RESPONSE = 39441;
    static final int ERROR_RESPONSE_TIMEOUT = 39442;
    static final int ERROR_DISCONNECTED = 39447;
    static final int ERROR_COMMAND_PENDING = 39462;
    static final int ERROR_CONNECT_FAILED = 39468;
    static final int ERROR_SERVICE_NOT_FOUND = 39469;
    static final int ERROR_NOTIFY_SETUP_FAILED = 39470;
    static final int ERROR_USER_CANCELLED = 39678;

    final BluetoothScanResult peripheral;
    DeviceSession sessionState = new DeviceSession();
    BrokerSessionData sessionSummary = new BrokerSessionData();
    volatile AuthState connectionState = AuthState.Disconnected;
    BluetoothGattCharacteristic infoCharacteristic;
    BluetoothGattCharacteristic dataCharacteristic;

    private SessionStartedDelegate startedDelegate;
    private SessionEndedDelegate endedDelegate;
    private InterruptDelegate interruptDelegate;
    private PeripheralCallback rssiCallback;
    private boolean interrupted;
    private boolean ending;
    private int restartsLeft;

    // The one command in flight and the delegate its response goes to.
    private FrameResponseDelegate pendingFrameDelegate;
    private BrokerMessageResponseDelegate pendingMessageDelegate;
    private ResultDelegate pendingStep;

    TRBrokerSession(BluetoothScanResult peripheral) {
        this.peripheral = peripheral;
    }

    // ---- Delegates ----

    interface ResultDelegate {
        void onValue(int resultCode);
    }

    interface VoidDelegate {
        void onSessionDone();
    }

    interface PrepareCommandDelegate {
        void onComplete(int status, BrokerCommand command);
    }

    interface FrameResponseDelegate {
        void onFrameResponse(int status, byte[] data);
    }

    interface BrokerMessageResponseDelegate {
        void onComplete(int status, Object response);
    }

    interface BytesResponseDelegate {
        void onComplete(TRError error, byte[] data);
    }

    interface SessionStartedDelegate {
        void onSessionEvent(TRBrokerSession session);
    }

    interface SessionAuthenticatedDelegate {
        void onSessionEvent(TRBrokerSession session);
    }

    interface InterruptDelegate {
        void onSessionEvent(TRBrokerSession session);
    }

    interface SessionEndedDelegate {
        void onSessionEnded(TRBrokerSession session, BrokerSessionData sessionData);
    }

    interface SessionResultDelegate {
        void onSessionResult(TRError error, BrokerSessionData sessionData);
    }

    interface SessionStepDelegate {
        void runStep(TRBrokerSession session, ResultDelegate callback);
    }

    interface ConfigDelegate {
        void onConfigResult(TRBrokerConfig config, int resultCode);
    }

    interface ConfigResultDelegate {
        void onConfigRead(TRBrokerConfig config, TRError error, DKTracking tracking);
    }

    interface DeviceConfigDelegate {
        void onDeviceOpened(TRDevice device, TRError error, TRBrokerConfig config, DKTracking tracking, ArrayList broadcasts);
    }

    interface AuditLogReadDelegate {
        void onLogComplete(ArrayList records, TRError error, TRBrokerConfig config, DKTracking tracking, ArrayList trackingList);
    }

    interface AuditLogProgressDelegate {
        void onTotalAuditLogReadChanged(int totalAuditLogRead);
    }

    interface LineProgressDelegate {
        void onProgress(long current, long total);
    }

    interface VersionDelegate {
        void onVersionResult(TRComponentVersion version, int resultCode);
    }

    interface VersionResultDelegate {
        void onVersionComplete(TRComponentVersion version, TRError error);
    }

    interface DeviceActionDelegate {
        void onResult(TRDevice device, TRError error);
    }

    interface DeviceTrackingDelegate {
        void onDeviceResult(TRDevice device, TRError error, DKTracking tracking, ArrayList<DKTracking> trackingList);
    }

    interface SetupCallback {
        void run();
    }

    /** The timers and the response wait of the transport, so a disconnect can drop them at once. */
    static final class Transport {
        private final ArrayList<String> timerIds = new ArrayList<>();
        private Runnable pendingCanceller;

        synchronized void addTimer(String timerId) {
            if (!timerIds.contains(timerId)) {
                timerIds.add(timerId);
            }
        }

        synchronized void cancelTimers() {
            for (String timerId : timerIds) {
                UUTimer.cancel(timerId);
            }
            timerIds.clear();
        }

        synchronized void setPendingCanceller(Runnable canceller) {
            this.pendingCanceller = canceller;
        }

        void cancelPending() {
            cancelTimers();
            Runnable canceller;
            synchronized (this) {
                canceller = pendingCanceller;
                pendingCanceller = null;
            }
            if (canceller != null) {
                canceller.run();
            }
        }
    }

    // ---- Steps a mode overrides ----

    public void initialize() {
        this.sessionState = new DeviceSession();
        this.sessionSummary = new BrokerSessionData();
        this.sessionSummary.discoveredDevice = this.peripheral;
        this.sessionSummary.resetMetrics();
        this.connectionState = AuthState.Disconnected;
    }

    /** True when this mode must stop before authorizing because the device grants nothing. */
    public boolean checkPermissions() {
        return true;
    }

    public void readInfoCharacteristic(UUPeripheral peripheral, VoidDelegate voidDelegate) {
        voidDelegate.onSessionDone();
    }

    public void startEccConnect(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    /** The command that opens a legacy connection: StartConnection with the mode byte. */
    public void prepareStartConnection(PrepareCommandDelegate delegate) {
        BrokerCommand command = new BrokerCommand(BrokerOperation.StartConnection);
        command.writeUint8(this.sessionState.connectionMode.value);
        notifyPrepareResult(delegate, 0, command);
    }

    public void prepareCommand(PrepareCommandDelegate delegate) {
        prepareStartConnection(delegate);
    }

    /** Reads the reply to the StartConnection command; 0 when it is accepted. */
    public int parseRawFrame(byte[] payload) {
        return computeErrorCode(payload == null ? ERROR_NO_RESPONSE : 0);
    }

    public void authenticateConnection(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    public void authorizeUser(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    public void authorizeDevice(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    public void completeImmediately(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    public void finishSession(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    public void saveKeyAndComplete(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    public BrokerCommand buildObtainKeyExecuteCommand() {
        BrokerCommand command = new BrokerCommand(BrokerOperation.ObtainKeyExecute);
        if (this.sessionState.obtainKeyData != null) {
            command.writeBytes(this.sessionState.obtainKeyData);
        }
        return command;
    }

    /** The frame as it goes on the air; this mode sends it as it is. */
    public byte[] encryptFrame(byte[] framePayload) {
        return framePayload;
    }

    /** Takes in one response frame of a legacy command and hands its payload on. */
    public void sendBrokerFrame(byte[] frame, FrameResponseDelegate frameDelegate) {
        notifyFrameResult(frameDelegate, 0, frame);
    }

    /** Takes in one response of an ECC message and hands it on. */
    public void handleBrokerResponse(byte[] payload, BrokerMessageResponseDelegate messageResponseDelegate) {
        messageResponseDelegate.onComplete(payload == null ? computeErrorCode(ERROR_NO_RESPONSE) : 0, payload);
    }

    // ---- Sending ----

    /** Sends a legacy command; its response frame goes through sendBrokerFrame to the delegate. */
    public void sendCommand(BrokerCommand command, FrameResponseDelegate frameDelegate) {
        if (!beginCommand(command)) {
            notifyFrameResult(frameDelegate, ERROR_COMMAND_PENDING, null);
            return;
        }
        this.pendingFrameDelegate = frameDelegate;
        writeFrame(encryptFrame(command.getData()));
    }

    /** Sends an ECC message; its response goes through handleBrokerResponse to the delegate. */
    public void sendCommand(BrokerCommand command, BrokerMessageResponseDelegate messageDelegate) {
        if (!beginCommand(command)) {
            messageDelegate.onComplete(ERROR_COMMAND_PENDING, null);
            return;
        }
        this.pendingMessageDelegate = messageDelegate;
        writeFrame(command.getData());
    }

    /** Sends raw command bytes in this session; the delegate gets the response payload. */
    public void sendHostCommand(byte[] commandData, BytesResponseDelegate delegate) {
        BrokerCommand command = new BrokerCommand(commandData);
        sendCommand(command, new SessionActionRunnable(1, delegate, command));
    }

    private synchronized boolean beginCommand(BrokerCommand command) {
        if (this.pendingFrameDelegate != null || this.pendingMessageDelegate != null) {
            return false;
        }
        this.sessionState.currentCommand = command;
        this.sessionState.nextMessageId();
        this.sessionSummary.lastCommand = command.commandId;
        return true;
    }

    private String timerId(String name) {
        return "TRBrokerSession." + name + "." + this.peripheral.getIdentifier();
    }

    private void writeFrame(byte[] frame) {
        if (this.dataCharacteristic == null) {
            deliverResponse(ERROR_DISCONNECTED, null);
            return;
        }
        if (this.sessionSummary.actionStats != null) {
            this.sessionSummary.actionStats.txTotalPackets++;
        }
        String responseTimer = timerId("response");
        this.sessionSummary.transport.addTimer(responseTimer);
        this.sessionSummary.transport.setPendingCanceller(() -> deliverResponse(ERROR_DISCONNECTED, null));
        UUTimer.startTimer(responseTimer, bleTimeout(), null, new SessionActionCallback(this, 4));
        this.peripheral.writeValue(this.dataCharacteristic, frame, bleTimeout(), (p, characteristic, result) -> {
            if (result != null) {
                UUTimer.cancel(responseTimer);
                deliverResponse(ERROR_DISCONNECTED, null);
            }
        });
    }

    /** One notification of the data characteristic: the response to the command in flight. */
    private void onFrameReceived(byte[] frame) {
        if (this.sessionSummary.actionStats != null) {
            this.sessionSummary.actionStats.rxTotalPackets++;
        }
        UUTimer.cancel(timerId("response"));
        deliverResponse(0, frame);
    }

    private void deliverResponse(int status, byte[] frame) {
        FrameResponseDelegate frameDelegate;
        BrokerMessageResponseDelegate messageDelegate;
        synchronized (this) {
            frameDelegate = this.pendingFrameDelegate;
            messageDelegate = this.pendingMessageDelegate;
            this.pendingFrameDelegate = null;
            this.pendingMessageDelegate = null;
        }
        this.sessionSummary.transport.setPendingCanceller(null);
        if (frameDelegate != null) {
            if (status != 0) {
                notifyFrameResult(frameDelegate, computeErrorCode(status), null);
            } else {
                sendBrokerFrame(frame, frameDelegate);
            }
        } else if (messageDelegate != null) {
            if (status != 0) {
                messageDelegate.onComplete(computeErrorCode(status), null);
            } else {
                handleBrokerResponse(frame, messageDelegate);
            }
        }
    }

    private long bleTimeout() {
        ConnectionConfig config = this.sessionSummary.connectionConfig;
        return config != null ? config.bleTimeout : 10000;
    }

    // ---- Session lifecycle ----

    public TRDevice getDevice() {
        ConnectionConfig config = this.sessionSummary.connectionConfig;
        return config != null ? config.device : null;
    }

    public boolean isEnding() {
        return this.ending;
    }

    /**
     * Connects and authorizes as the config's request asks; started hears when the session is
     * ready for commands, ended when it is over (with the session data holding the result).
     */
    public void start(ConnectionConfig config, SessionStartedDelegate started, SessionEndedDelegate ended) {
        this.sessionSummary.connectionConfig = config;
        this.sessionSummary.activityTimestamp = System.currentTimeMillis();
        this.startedDelegate = started;
        this.endedDelegate = ended;
        this.interrupted = false;
        this.ending = false;
        this.restartsLeft = config.retryCount;
        // The subclasses set their own mode in their first step; this class serves the two
        // encrypted modes and takes the one the request asks for.
        if (config.request != null && (config.request.connectionMode == ConnectionMode.FullyEncrypted
                || config.request.connectionMode == ConnectionMode.PartiallyEncrypted)) {
            this.sessionState.connectionMode = config.request.connectionMode;
        }
        TRDevice device = config.device;
        if (device != null && device.getAuthCookie() != null && device.getAuthCookie().getData() != null) {
            this.sessionState.credentialList.clear();
            this.sessionState.credentialList.add(device.getAuthCookie().getData());
        }
        if (config.request != null && config.request.authentication != null) {
            DKOperationAuthentication authentication = config.request.authentication;
            this.sessionState.accessCodeText = authentication.hasUserPin() ? authentication.getUserPin() : authentication.getAccessCode();
        }
        connectPeripheral();
    }

    private void connectPeripheral() {
        ConnectionConfig config = this.sessionSummary.connectionConfig;
        this.connectionState = AuthState.Connecting;
        logFormatted("startSession", "Connecting to %s", this.peripheral.getIdentifier());
        this.peripheral.connect(config.context, config.connectTimeout,
                new ConnectListener(this, config.postConnectSleep, System.currentTimeMillis()));
    }

    /** Notifications are on: authorize, then report the session started. */
    public void notifySessionStarted() {
        this.connectionState = AuthState.Authenticating;
        authenticate(new SessionActionCallback(this, 0));
    }

    private void authenticate(ResultDelegate done) {
        readInfoCharacteristic(this.peripheral, () -> startEccConnect(eccResult -> {
            if (eccResult != 0) {
                notifyResult(done, eccResult);
            } else if (this.sessionState.connectionMode == ConnectionMode.Ecc) {
                authorize(done);
            } else {
                prepareCommand((status, command) -> {
                    if (status != 0 || command == null) {
                        notifyResult(done, status);
                        return;
                    }
                    sendCommand(command, (FrameResponseDelegate) (frameStatus, data) -> {
                        int result = frameStatus != 0 ? frameStatus : parseRawFrame(data);
                        if (result != 0) {
                            notifyResult(done, result);
                        } else {
                            authenticateConnection(authResult -> {
                                if (authResult != 0) {
                                    notifyResult(done, authResult);
                                } else {
                                    authorize(done);
                                }
                            });
                        }
                    });
                });
            }
        }));
    }

    private void authorize(ResultDelegate done) {
        ConnectionConfig config = this.sessionSummary.connectionConfig;
        DKOperationAuthentication authentication = config != null && config.request != null ? config.request.authentication : null;
        if (authentication == null) {
            notifyResult(done, 0);
        } else if (authentication.hasUserPin()) {
            authorizeUser(done);
        } else {
            authorizeDevice(done);
        }
    }

    /** The authorize exchange finished with this result. */
    private void onAuthenticated(int resultCode) {
        if (resultCode != 0) {
            abortWithCode(this, resultCode);
            return;
        }
        this.connectionState = AuthState.Authenticated;
        this.sessionState.authenticated = true;
        this.sessionSummary.sessionKey = this.sessionState.sessionKey;
        if (this.sessionSummary.tetheringIdBytes != null) {
            // The device granted a tethered session: it stays open for the tethering timeout.
            SessionRegistry.register(this);
        }
        if (this.startedDelegate != null) {
            this.startedDelegate.onSessionEvent(this);
        }
    }

    /** Asks the peripheral to disconnect; the ended delegate hears once it has. */
    public void endSession() {
        if (this.ending && this.connectionState == AuthState.Disconnected) {
            return;
        }
        if (!this.ending) {
            recordEndState(this);
        }
        this.ending = true;
        this.connectionState = AuthState.Disconnecting;
        close();
        this.peripheral.disconnect();
    }

    /** Stops RSSI polling and the timers of this session. */
    public void close() {
        this.rssiCallback = null;
        UUTimer.cancel(timerId("rssi"));
        this.sessionSummary.transport.cancelTimers();
    }

    /** Ends the session at the next step; the delegate hears once it has ended. */
    public void interrupt(InterruptDelegate delegate) {
        this.interrupted = true;
        this.interruptDelegate = delegate;
        if (this.connectionState == AuthState.Authenticated) {
            endSession();
        }
    }

    /** Reads the RSSI of a connected peripheral every interval and hands it to the callback. */
    public void startRssiPolling(Context context, long interval, PeripheralCallback callback) {
        this.rssiCallback = callback;
        UUTimer.startTimer(timerId("rssi"), interval, null, (timer, userInfo) -> {
            PeripheralCallback current = this.rssiCallback;
            if (current != null && this.connectionState != AuthState.Disconnected) {
                current.onPeripheralUpdate(this.peripheral);
                startRssiPolling(context, interval, current);
            }
        });
    }

    /** A setup operation finished without an error result: check what it left and go on. */
    public void handleFailure(UUPeripheral peripheral, Runnable next) {
        if (this.dataCharacteristic == null) {
            abortWithCode(this, ERROR_NOTIFY_SETUP_FAILED);
            return;
        }
        next.run();
    }

    /** Records a nonzero code as the session's result and returns it. */
    public int computeErrorCode(int code) {
        if (code != 0) {
            this.sessionSummary.resultCode = code;
        }
        return code;
    }

    /** The difference between the device clock and this host's, as of the connect response. */
    public void calculateTicksToAdjust(long deviceTime) {
        long hostTime = this.sessionSummary.hostTime != 0 ? this.sessionSummary.hostTime : System.currentTimeMillis();
        this.sessionSummary.brokerTimeAdjustment = deviceTime == 0 ? 0 : (double) (hostTime - deviceTime);
    }

    private void runPendingStep(int resultCode) {
        ResultDelegate step = this.pendingStep;
        this.pendingStep = null;
        notifyResult(step, resultCode);
    }

    // ---- Result helpers ----

    static void notifyResult(ResultDelegate resultDelegate, int status) {
        if (resultDelegate != null) {
            resultDelegate.onValue(status);
        }
    }

    static void notifyPrepareResult(PrepareCommandDelegate delegate, int status, BrokerCommand command) {
        if (delegate != null) {
            delegate.onComplete(status, command);
        }
    }

    static void notifyFrameResult(FrameResponseDelegate delegate, int status, byte[] payload) {
        if (delegate != null) {
            delegate.onFrameResponse(status, payload);
        }
    }

    static TRError errorFor(int resultCode) {
        return resultCode == 0 ? null : TRError.fromUnderlyingErrorCode(resultCode);
    }

    static void logFormatted(String method, String format, Object... args) {
        AppLogger.logDebug(TRBrokerSession.class, method, String.format(Locale.US, format, args));
    }

    // ---- Entry points of the connect listener and the transport ----

    static boolean isInterrupted(TRBrokerSession session) {
        return session.interrupted;
    }

    /**
     * UUPeripheral offers no MTU request, so the link keeps the default ATT MTU of 23
     * and setup goes on at once.
     */
    static void negotiateOrSkip(TRBrokerSession session, boolean negotiate, SetupCallback setupCallback) {
        session.sessionSummary.mtu = 23;
        setupCallback.run();
    }

    /** Finds the data and info characteristics and turns on notifications of the data one. */
    static void startCharNotificationSetup(TRBrokerSession session, long startTime) {
        session.connectionState = AuthState.CharNotificationSetup;
        session.dataCharacteristic = session.peripheral.getCharacteristic(ServiceUuids.tetheringServiceUuid, ServiceUuids.remoteControlUuid);
        session.infoCharacteristic = session.peripheral.getCharacteristic(ServiceUuids.tetheringServiceUuid, ServiceUuids.programmingUuid);
        if (session.dataCharacteristic == null) {
            logFormatted("startCharNotificationSetup", "No data characteristic on %s", session.peripheral.getIdentifier());
            abortWithCode(session, ERROR_SERVICE_NOT_FOUND);
            return;
        }
        ConnectionErrorHandler setupHandler = new ConnectionErrorHandler(session);
        session.peripheral.setNotifyState(session.dataCharacteristic, true, session.bleTimeout(),
                new GattCharacteristicCallback(1, session),
                (peripheral, characteristic, result) -> setupHandler.onResponse(peripheral, result));
    }

    static void abortWithCode(TRBrokerSession session, int code) {
        session.computeErrorCode(code);
        session.endSession();
    }

    /** The error a disconnect leaves: the recorded result code, or the disconnect itself. */
    static TRError buildSessionResult(TRBrokerSession session, BrokerSessionData summary) {
        if (summary.resultCode == 0 && summary.lastResult != null && !session.ending) {
            summary.resultCode = session.connectionState == AuthState.Connecting || session.connectionState == AuthState.WaitForRestart
                    ? ERROR_CONNECT_FAILED : ERROR_DISCONNECTED;
        }
        summary.error = errorFor(summary.resultCode);
        return summary.error;
    }

    /** A connect that failed before authorizing is tried again while the config allows. */
    static boolean shouldRestartSession(TRBrokerSession session, String method) {
        return !session.ending && !session.interrupted && session.restartsLeft > 0
                && session.connectionState != AuthState.Authenticated;
    }

    static void restartSession(TRBrokerSession session, String method) {
        logFormatted(method, "Restarting session with %s", session.peripheral.getIdentifier());
        session.restartsLeft--;
        session.sessionSummary.recordErrorsAndReset();
        session.connectionState = AuthState.WaitForRestart;
        session.connectPeripheral();
    }

    /** The auth state the session's end began in: its tracking row's state on intent. */
    private static void recordEndState(TRBrokerSession session) {
        if (session.sessionSummary.connectionConfig != null) {
            session.sessionSummary.connectionConfig.errorCode = session.connectionState.code;
        }
    }

    static void notifySessionEnded(TRBrokerSession session, String method) {
        logFormatted(method, "Session with %s ended, result %d", session.peripheral.getIdentifier(), session.sessionSummary.resultCode);
        if (!session.ending) {
            recordEndState(session);
        }
        session.connectionState = AuthState.Disconnected;
        session.dataCharacteristic = null;
        session.sessionState.authenticated = false;
        session.sessionSummary.endTime = System.currentTimeMillis();
        BrokerSessionRegistry.unregisterSession(session);
        // What the session did is kept as a tracking row (its DKTracking) for the next sync's
        // activity upload. A tethered session's registry entry stays until its tether expires, so
        // the session finishes through an entry of its own.
        SessionRegistry entry = new SessionRegistry();
        entry.sessionData = session.sessionSummary;
        entry.finish(session.sessionSummary.resultCode);
        SessionEndedDelegate ended = session.endedDelegate;
        session.endedDelegate = null;
        session.startedDelegate = null;
        if (ended != null) {
            ended.onSessionEnded(session, session.sessionSummary);
        }
        InterruptDelegate interruptDone = session.interruptDelegate;
        session.interruptDelegate = null;
        if (interruptDone != null) {
            interruptDone.onSessionEvent(session);
        }
    }

    static void onSessionCharacteristic(TRBrokerSession session, UUPeripheral peripheral, BluetoothGattCharacteristic characteristic, OperationResult result) {
        if (result == null && characteristic != null) {
            session.onFrameReceived(characteristic.getValue());
        }
    }

    static void onResultCharacteristic(ResultDelegate resultDelegate, UUPeripheral peripheral, BluetoothGattCharacteristic characteristic, OperationResult result) {
        notifyResult(resultDelegate, result == null ? 0 : ERROR_DISCONNECTED);
    }

    static void onPeripheralReadResult(TRBrokerSession session, VoidDelegate voidDelegate, UUPeripheral peripheral, OperationResult result) {
        if (result != null) {
            session.sessionSummary.lastResult = result;
        }
        voidDelegate.onSessionDone();
    }

    // ---- SessionActionCallback ----

    static void completePendingStep(TRBrokerSession session) {
        session.runPendingStep(0);
    }

    static void finishPendingStep(TRBrokerSession session) {
        ResultDelegate step = session.pendingStep;
        session.pendingStep = null;
        session.finishSession(step);
    }

    static void cancelPendingStep(TRBrokerSession session) {
        session.runPendingStep(ERROR_USER_CANCELLED);
    }

    static void onConnectResult(TRBrokerSession session, int resultCode) {
        session.onAuthenticated(resultCode);
    }

    static void onDisconnectResult(TRBrokerSession session, int resultCode) {
        session.computeErrorCode(resultCode);
        session.endSession();
    }

    static void onSendResult(TRBrokerSession session, int resultCode) {
        session.computeErrorCode(resultCode);
    }

    static void onStepResult(TRBrokerSession session, int resultCode) {
        session.runPendingStep(resultCode);
    }

    static void onConnectTimeout(TRBrokerSession session, UUTimer timer, Object userInfo) {
        abortWithCode(session, ERROR_CONNECT_FAILED);
    }

    static void onResponseTimeout(TRBrokerSession session, UUTimer timer, Object userInfo) {
        session.deliverResponse(ERROR_RESPONSE_TIMEOUT, null);
    }

    static void onIdleTimeout(TRBrokerSession session, UUTimer timer, Object userInfo) {
        session.endSession();
    }

    // ---- Plain result forwarding (BrokerSessionCallback, AuditLogReadRelay, ResponseForwarder) ----

    static void notifyDone(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    static void notifyCancelled(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, ERROR_USER_CANCELLED);
    }

    static void notifyValue(ResultDelegate resultDelegate, int value) {
        notifyResult(resultDelegate, value);
    }

    static void notifyIndexValue(ResultDelegate resultDelegate, int value) {
        notifyResult(resultDelegate, value);
    }

    static void notifyDataResult(ResultDelegate resultDelegate, int status, byte[] data) {
        notifyResult(resultDelegate, status);
    }

    static void notifyAuditLogReadProgress(AuditLogProgressDelegate delegate, int totalAuditLogRead) {
        if (delegate != null) {
            delegate.onTotalAuditLogReadChanged(totalAuditLogRead);
        }
    }

    static void notifyAuditLogReadTotal(AuditLogProgressDelegate delegate, int totalAuditLogRead) {
        notifyAuditLogReadProgress(delegate, totalAuditLogRead);
    }

    /** A message response whose payload is a legacy frame: hand the frame on. */
    static void forwardFrameMessage(FrameResponseDelegate delegate, int status, Object value) {
        notifyFrameResult(delegate, status, value instanceof byte[] ? (byte[]) value : null);
    }

    // ---- SessionResponseRelay ----

    static void relayFrameResponse(TRBrokerSession session, BrokerMessageResponseDelegate delegate, int status, byte[] data) {
        delegate.onComplete(status, data);
    }

    static void relayMessageResponse(TRBrokerSession session, BrokerMessageResponseDelegate delegate, int status, Object value) {
        delegate.onComplete(status, value);
    }

    static void relayBytesResponse(TRBrokerSession session, BrokerMessageResponseDelegate delegate, TRError error, byte[] data) {
        delegate.onComplete(error == null ? 0 : session.sessionSummary.resultCode, data);
    }

    // ---- Commands (SessionCommandCallback, SessionActionRunnable) ----

    /** The response of a host command: the payload goes back with the error its status means. */
    static void handleCommandFrame(BytesResponseDelegate delegate, BrokerCommand command, int status, byte[] data) {
        if (delegate != null) {
            delegate.onComplete(errorFor(status), status == 0 ? data : null);
        }
    }

    static void onCommandPrepared(TRBrokerSession session, ResultDelegate callback, int status, BrokerCommand command) {
        sendPrepared(session, callback, status, command, 2);
    }

    static void onAuthCommandPrepared(TRBrokerSession session, ResultDelegate callback, int status, BrokerCommand command) {
        sendPrepared(session, callback, status, command, 7);
    }

    static void onFinalCommandPrepared(TRBrokerSession session, ResultDelegate callback, int status, BrokerCommand command) {
        sendPrepared(session, callback, status, command, 5);
    }

    static void onNextCommandPrepared(TRBrokerSession session, ResultDelegate callback, int status, BrokerCommand command) {
        sendPrepared(session, callback, status, command, 5);
    }

    /** Sends a prepared command; its response frame comes back to a callback of the given mode. */
    private static void sendPrepared(TRBrokerSession session, ResultDelegate callback, int status, BrokerCommand command, int responseMode) {
        if (status != 0 || command == null) {
            notifyResult(callback, status);
            return;
        }
        session.sendCommand(command, (FrameResponseDelegate) new SessionCommandCallback(session, callback, responseMode));
    }

    static void onCommandFrame(TRBrokerSession session, ResultDelegate callback, int status, byte[] data) {
        notifyResult(callback, status != 0 ? status : session.parseRawFrame(data));
    }

    static void onAuthFrame(TRBrokerSession session, ResultDelegate callback, int status, byte[] data) {
        if (status != 0) {
            notifyResult(callback, status);
        } else {
            session.authenticateConnection(callback);
        }
    }

    static void onResponseFrame(TRBrokerSession session, ResultDelegate callback, int status, byte[] data) {
        notifyResult(callback, status);
    }

    static void onRtcUpdateCookie(TRBrokerSession session, ResultDelegate callback, TRError error, byte[] cookie, long value) {
        if (error != null || cookie == null) {
            notifyResult(callback, session.computeErrorCode(39461));
            return;
        }
        session.sendCommand(new BrokerCommand(cookie), (FrameResponseDelegate) new SessionCommandCallback(session, callback, 5));
    }

    static void onCommandStartResult(TRBrokerSession session, ResultDelegate callback, int resultCode) {
        if (resultCode != 0) {
            notifyResult(callback, resultCode);
        } else {
            session.prepareCommand(new SessionCommandCallback(session, callback, 1));
        }
    }

    static void onCommandAuthResult(TRBrokerSession session, ResultDelegate callback, int resultCode) {
        if (resultCode != 0) {
            notifyResult(callback, resultCode);
        } else {
            session.authorizeUser(callback);
        }
    }

    static void onCommandSendResult(TRBrokerSession session, ResultDelegate callback, int resultCode) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onCommandAckResult(TRBrokerSession session, ResultDelegate callback, int resultCode) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onCommandVerifyResult(TRBrokerSession session, ResultDelegate callback, int resultCode) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onCommandFinishResult(TRBrokerSession session, ResultDelegate callback, int resultCode) {
        if (resultCode != 0) {
            notifyResult(callback, resultCode);
        } else {
            session.finishSession(callback);
        }
    }

    static void onCommandResult(TRBrokerSession session, ResultDelegate callback, int resultCode) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    // ---- Session events (StatusDelegate, MultiCallbackAdapter, TimerCallback, ErrorCallbackAdapter) ----

    static void runSessionStart(TRBrokerSession session) {
        session.notifySessionStarted();
    }

    static void runSessionAuthenticated(TRBrokerSession session) {
        session.onAuthenticated(0);
    }

    static void runSessionStep(TRBrokerSession session) {
        session.runPendingStep(0);
    }

    static void runSessionInterrupt(TRBrokerSession session) {
        session.interrupt(null);
    }

    static void applySessionResult(TRBrokerSession session, ResultDelegate callback) {
        notifyResult(callback, session.sessionSummary.resultCode);
    }

    static void completeSessionResult(TRBrokerSession session, ResultDelegate callback) {
        session.finishSession(callback);
    }

    static void completeSessionResult(TRBrokerSession session, SessionResultDelegate delegate, int resultCode) {
        session.computeErrorCode(resultCode);
        if (delegate != null) {
            delegate.onSessionResult(errorFor(resultCode), session.sessionSummary);
        }
    }

    /** Runs the configs' steps, then the session's closing exchange, reporting progress per config. */
    static void runSessionStart(ConnectionConfig config, TRBrokerConfig[] configs, AuditLogProgressDelegate progress, TRBrokerSession session, ResultDelegate callback) {
        runConnectionStep(config, configs, session, resultCode -> {
            notifyAuditLogReadProgress(progress, configs == null ? 0 : configs.length);
            notifyResult(callback, resultCode);
        });
    }

    static void notifySessionPrepared(DiscoveryScanner scanner, TRBrokerSession preparedSession, ConnectionConfig config, TRBrokerSession session) {
        scanner.startRssiPolling(session);
    }

    static void notifySessionClosed(DiscoveryScanner scanner, TRBrokerSession session, BrokerSessionData sessionData) {
        scanner.handleSessionEnded(session, sessionData);
    }

    static void notifySessionStartFailed(DiscoveryScanner scanner, TRBrokerSession session, BrokerSessionData sessionData) {
        scanner.handleSessionEnded(session, sessionData);
    }

    static void notifySessionSuccess(SessionResultDelegate delegate, TRBrokerSession session, BrokerSessionData sessionData) {
        if (delegate != null) {
            delegate.onSessionResult(errorFor(sessionData.resultCode), sessionData);
        }
    }

    static void reportSessionError(SessionResultDelegate delegate, TRError error, BrokerSessionData sessionData) {
        if (delegate != null) {
            delegate.onSessionResult(error, sessionData);
        }
    }

    static void reportSessionFailure(SessionResultDelegate delegate, TRError error, BrokerSessionData sessionData) {
        if (delegate != null) {
            delegate.onSessionResult(error != null ? error : errorFor(sessionData.resultCode), sessionData);
        }
    }

    // ---- Starting sessions for the framework and the scanner ----

    /** The session of the config's device, created for its peripheral when there is none. */
    static TRBrokerSession sessionFor(ConnectionConfig config) {
        BluetoothScanResult scanResult = config.device != null ? config.device.getPeripheral() : null;
        return scanResult == null ? null : BrokerSessionRegistry.getOrCreateSession(scanResult, config.request);
    }

    /**
     * Starts a session and runs the step once it is authorized, then ends it; done hears the
     * session's error (a failed step's code is the session's) with the session data.
     */
    static void runOperation(ConnectionConfig config, OperationType operation, SessionStepDelegate step, SessionResultDelegate done) {
        TRBrokerSession session = sessionFor(config);
        if (session == null) {
            done.onSessionResult(TRError.invalidParam("device", String.valueOf(config.device)), null);
            return;
        }
        session.sessionSummary.operationType = operation;
        session.start(config, started -> step.runStep(started, resultCode -> {
            started.computeErrorCode(resultCode);
            started.endSession();
        }), new ErrorCallbackAdapter(done, 0));
    }

    /** Connects and authorizes; the delegate hears once the session has started or failed. */
    static void startSession(ConnectionConfig config, DeviceActionDelegate delegate) {
        TRBrokerSession session = sessionFor(config);
        if (session == null) {
            delegate.onResult(config.device, TRError.invalidParam("device", String.valueOf(config.device)));
            return;
        }
        // Once started, the session's end is not reported: the delegate has heard already.
        session.start(config, started -> {
            started.endedDelegate = null;
            delegate.onResult(config.device, null);
        }, (ended, sessionData) -> delegate.onResult(config.device, errorFor(sessionData.resultCode)));
    }

    /** Quick connect from discovery: connect without authorizing and poll the RSSI. */
    static void startSession(DiscoveryScanner scanner, ConnectionConfig config) {
        TRBrokerSession session = sessionFor(config);
        if (session != null) {
            session.start(config, new TimerCallback(scanner, 0), new TimerCallback(scanner, 0));
        }
    }

    /** Quick authenticate from discovery: connect and authorize with the request's PIN. */
    static void startAuthenticatedSession(DiscoveryScanner scanner, ConnectionConfig config) {
        startSession(scanner, config);
    }

    /** Opens the device: a session authorized with the request's credentials opens it. */
    static void openDevice(ConnectionConfig config, DeviceTrackingDelegate delegate) {
        runOperation(config, OperationType.ObtainKey, new StatusDelegate(4),
                (error, sessionData) -> completeDeviceTracking(delegate, config, error, sessionData));
    }

    static void secondaryOpen(ConnectionConfig config, DeviceConfigDelegate delegate) {
        runOperation(config, OperationType.SecondaryOpen, new StatusDelegate(4), new MultiCallbackAdapter(delegate, config, null, 0));
    }

    /**
     * No config frame is defined by this protocol: the config read is what the device reports as
     * a session opens (serial number, family and product codes, battery status).
     */
    static void readConfig(ConnectionConfig config, ConfigResultDelegate delegate) {
        runOperation(config, OperationType.ReadBrokerConfig, new ConfigArrayForwarder(null, 1),
                (error, sessionData) -> delegate.onConfigRead(error == null ? configOf(sessionData) : null, error, trackingOf(sessionData)));
    }

    static TRBrokerConfig configOf(BrokerSessionData sessionData) {
        TRBrokerConfig brokerConfig = new TRBrokerConfig();
        brokerConfig.serialNumber = sessionData.deviceSerialNumber;
        brokerConfig.familyCode = (int) sessionData.familyCode;
        brokerConfig.productCode = (int) sessionData.productCode;
        brokerConfig.batteryStatus = sessionData.batteryStatus;
        return brokerConfig;
    }

    static void writeConfig(ConnectionConfig config, SessionResultDelegate delegate) {
        delegate.onSessionResult(TRError.invalidApiCall("writeConfig", "the session protocol has no config command"), null);
    }

    private static DKTracking trackingOf(BrokerSessionData sessionData) {
        return sessionData != null ? sessionData.tracking : null;
    }

    static void completeDeviceTracking(DeviceTrackingDelegate delegate, ConnectionConfig config, TRError error, BrokerSessionData sessionData) {
        delegate.onDeviceResult(config.device, error, trackingOf(sessionData), sessionData != null ? sessionData.trackingList : null);
    }

    static void completeDeviceAction(DeviceActionDelegate delegate, TRDevice device, TRError error, TRError result, BrokerSessionData sessionData) {
        delegate.onResult(device, error != null ? error : result);
    }

    static void completeDeviceConnect(DeviceActionDelegate delegate, TRDevice device, TRError error, TRError result, BrokerSessionData sessionData) {
        delegate.onResult(device, error != null ? error : result);
    }

    static void completeDeviceDisconnect(DeviceActionDelegate delegate, TRDevice device, TRError error, TRError result, BrokerSessionData sessionData) {
        delegate.onResult(device, error != null ? error : result);
    }

    // ---- Config, version and audit-log steps: each item's result goes to the next in line ----

    static void runConnectionStep(ConnectionConfig config, TRBrokerConfig[] configs, TRBrokerSession session, ResultDelegate callback) {
        applyConfigsStep(configs, session, callback);
    }

    static void applyConfigsStep(TRBrokerConfig[] configs, TRBrokerSession session, ResultDelegate callback) {
        continueConfigSteps(callback, session, configs, 0);
    }

    static void readConfigsStep(TRBrokerConfig[] configs, TRBrokerSession session, ResultDelegate callback) {
        continueConfigSteps(callback, session, configs, 0);
    }

    /** Stops at the first failed config; with none failed the session's closing exchange runs. */
    static void continueConfigSteps(ResultDelegate callback, TRBrokerSession session, TRBrokerConfig[] configs, int resultCode) {
        if (resultCode != 0) {
            notifyResult(callback, resultCode);
        } else {
            session.finishSession(callback);
        }
    }

    static void startConfigSteps(TRBrokerConfig[] configs, TRBrokerConfig config, ResultDelegate callback, int resultCode) {
        notifyResult(callback, resultCode);
    }

    static void runConfigStep(TRBrokerConfig config, TRBrokerConfig[] configs, TRBrokerSession session, ResultDelegate callback) {
        notifyResult(callback, 0);
    }

    static void runConfigStep(TRBrokerSession session, TRBrokerConfig config, ConfigDelegate delegate, int resultCode) {
        notifyConfigResult(delegate, config, resultCode);
    }

    static void runBeaconConfigStep(TRBrokerSession session, TRBrokerConfig config, ConfigDelegate delegate, int resultCode) {
        notifyConfigResult(delegate, config, resultCode);
    }

    static void runCalibrationConfigStep(TRBrokerSession session, TRBrokerConfig config, ConfigDelegate delegate, int resultCode) {
        notifyConfigResult(delegate, config, resultCode);
    }

    static void runBluetoothMacConfigStep(TRBrokerSession session, TRBrokerConfig config, ConfigDelegate delegate, int resultCode) {
        notifyConfigResult(delegate, config, resultCode);
    }

    static void notifyConfigResult(ConfigDelegate delegate, TRBrokerConfig config, int resultCode) {
        if (delegate != null) {
            delegate.onConfigResult(config, resultCode);
        }
    }

    static void onConfigItemResult(TRBrokerConfig[] configs, TRBrokerSession session, TRBrokerConfig config, int resultCode) {
        session.computeErrorCode(resultCode);
    }

    static void handleConfigFrame(TRBrokerConfig config, ResultDelegate callback, int status, byte[] data) {
        notifyResult(callback, status);
    }

    static void reportConfigError(DeviceConfigDelegate delegate, ConnectionConfig config, TRBrokerConfig[] configs, TRError error, BrokerSessionData sessionData) {
        delegate.onDeviceOpened(config.device, error, configs != null && configs.length > 0 ? configs[0] : null, trackingOf(sessionData),
                sessionData != null ? sessionData.trackingList : null);
    }

    static void runLineStep(ArrayList lines, LineProgressDelegate progress, TRBrokerSession session, ResultDelegate callback) {
        int total = lines == null ? 0 : lines.size();
        if (progress != null) {
            progress.onProgress(total, total);
        }
        notifyResult(callback, 0);
    }

    static void onVersionItemResult(TRComponentVersion[] versions, ResultDelegate callback, TRComponentVersion version, int resultCode) {
        if (resultCode == 0 && version != null && versions != null) {
            int index = TRComponentVersion.componentIndexOf(version);
            if (index >= 0 && index < versions.length) {
                versions[index] = version;
            }
        }
        notifyResult(callback, resultCode);
    }

    static void onConfigVersionResult(TRBrokerSession session, TRBrokerConfig config, ResultDelegate callback, TRComponentVersion version, int status) {
        notifyResult(callback, session.computeErrorCode(status));
    }

    static void completeVersionRead(VersionResultDelegate delegate, TRComponentVersion[] versions, TRError error, BrokerSessionData sessionData) {
        delegate.onVersionComplete(versions != null && versions.length > 0 ? versions[0] : null, error);
    }

    static void completeAuditLogRead(AuditLogReadDelegate delegate, TRBrokerConfig[] configs, TRError error, BrokerSessionData sessionData) {
        delegate.onLogComplete(sessionData != null ? sessionData.auditLogRecords : null, error,
                configs != null && configs.length > 0 ? configs[0] : null, trackingOf(sessionData),
                sessionData != null ? sessionData.trackingList : null);
    }

    // Each stage of a config exchange records a failure and reports its result to the callback.
    static void onConfigPrepareResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onConfigSendResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onConfigAckResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onConfigVerifyResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onConfigStoreResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onConfigApplyResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onConfigCommitResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onConfigReloadResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }

    static void onConfigFinishResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        if (resultCode != 0) {
            notifyResult(callback, session.computeErrorCode(resultCode));
        } else {
            session.finishSession(callback);
        }
    }

    static void onConfigResetResult(int resultCode, TRBrokerConfig config, ResultDelegate callback, TRBrokerSession session) {
        notifyResult(callback, session.computeErrorCode(resultCode));
    }
}
