/*
 * The framework's facade and singleton. initFramework opens the encrypted database and builds the
 * device scanner and the server client; the app then authorizes, syncs, discovers devices, opens
 * them, runs host sessions and installs new devices through this class. Its delegate interfaces
 * are the callbacks of those calls, and its static members are the entry points that the callback
 * adapter classes (ConfigOperationCallback, FlashInstallCallback, ...) call back into.
 */
package com.brivono.fs.trframework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TRFramework {

    public static final String VERSION_STRING = "1.0.0";

    private static final String AUTO_SYNC_TIMER_ID = "TRFramework.AutoSyncTimer";
    private static final String POST_FLASH_TIMER_PREFIX = "TRFramework.PostFlashDelayTimer.";

    private static volatile TRFramework sharedFramework;

    private final Context context;
    private final BinaryDataStore dataStore;
    private final BluetoothStateMonitor bluetoothMonitor;
    private final DiscoveryScanner deviceScanner;
    private final TRServer server;
    private final ConnectionConfig connectionConfig;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    private final HashMap<String, TRDeviceFlashRequest> flashRequests = new HashMap<>();
    private final HashMap<TRDeviceFlashRequest, TRFlashCompletionDelegate> flashCompletions = new HashMap<>();
    private final ArrayList<TRHostSession> activeHostSessions = new ArrayList<>();
    private TRSyncGeoLocationProvider syncGeoLocationProvider;

    // ---- delegate interfaces ----

    @FunctionalInterface
    public interface TRErrorDelegate {
        void onComplete(TRError error);
    }

    public interface TROwnerListDelegate {
        void onComplete(ArrayList owners, TRError error);
    }

    public interface TRDeviceNameListDelegate {
        void onComplete(ArrayList deviceNames);
    }

    @FunctionalInterface
    public interface TRInstallProgressDelegate {
        void onProgress(TRDeviceInstallRequest request);

        static void invokeInstallProgress(TRInstallProgressDelegate delegate, TRDeviceInstallRequest request) {
            if (delegate != null) {
                delegate.onProgress(request);
            }
        }
    }

    @FunctionalInterface
    public interface TRInstallCompletionDelegate {
        void onComplete(TRDeviceInstallRequest request, TRError error);

        static void notifyDelegate(TRInstallCompletionDelegate delegate, TRDeviceInstallRequest request, TRError error) {
            if (delegate != null) {
                delegate.onComplete(request, error);
            }
        }
    }

    @FunctionalInterface
    public interface TRDeviceDelegate {
        void onComplete(TRDevice device);
    }

    @FunctionalInterface
    public interface TRDeviceActionDelegate {
        void onComplete(TRDevice device, TRError error);
    }

    @FunctionalInterface
    public interface TRReadBrokerConfigDelegate {
        void onComplete(TRBrokerConfig config, TRError error);
    }

    @FunctionalInterface
    public interface TRFirmwareSetDelegate {
        void onComplete(TRFirmwareSet firmwareSet);
    }

    @FunctionalInterface
    public interface DKPrimaryOpenDelegate {
        void onComplete(DKPrimaryOpenResponse response);
    }

    @FunctionalInterface
    public interface DKSecondaryOpenDelegate {
        void onComplete(DKSecondaryOpenResponse response);
    }

    @FunctionalInterface
    public interface DKReadConfigDelegate {
        void onComplete(DKReadConfigResponse response);

        static void invokeReadConfigComplete(DKReadConfigDelegate delegate, DKReadConfigResponse response) {
            if (delegate != null) {
                delegate.onComplete(response);
            }
        }
    }

    @FunctionalInterface
    public interface DKWriteConfigDelegate {
        void onComplete(DKWriteConfigResponse response);

        static void invokeWriteConfigComplete(DKWriteConfigDelegate delegate, DKWriteConfigResponse response) {
            if (delegate != null) {
                delegate.onComplete(response);
            }
        }
    }

    @FunctionalInterface
    public interface DKUpdateRtcCompleteDelegate {
        void onComplete(DKRemoteUpdateRtcResponse response);

        static void invokeUpdateRtcComplete(DKUpdateRtcCompleteDelegate delegate, DKRemoteUpdateRtcResponse response) {
            if (delegate != null) {
                delegate.onComplete(response);
            }
        }
    }

    @FunctionalInterface
    public interface DKReadAuditLogCompleteDelegate {
        void onComplete(DKReadAuditLogResponse response);

        static void invokeAuditLogComplete(DKReadAuditLogCompleteDelegate delegate, DKReadAuditLogResponse response) {
            if (delegate != null) {
                delegate.onComplete(response);
            }
        }
    }

    @FunctionalInterface
    public interface DKImportFirmwareDelegate {
        void onComplete(TRFirmwareSet firmwareSet, TRError error);

        static void notifyDelegate(DKImportFirmwareDelegate delegate, TRFirmwareSet firmwareSet, TRError error) {
            if (delegate != null) {
                delegate.onComplete(firmwareSet, error);
            }
        }
    }

    @FunctionalInterface
    public interface TRFlashProgressDelegate {
        void onProgress(TRDeviceFlashRequest request);

        static void invokeFlashProgress(TRFlashProgressDelegate delegate, TRDeviceFlashRequest request) {
            if (delegate != null) {
                delegate.onProgress(request);
            }
        }
    }

    @FunctionalInterface
    public interface TRFlashCompletionDelegate {
        void onComplete(TRDeviceFlashRequest request, TRError error);

        static void notifyDelegate(TRFlashCompletionDelegate delegate, TRDeviceFlashRequest request, TRError error) {
            if (delegate != null) {
                delegate.onComplete(request, error);
            }
        }
    }

    @FunctionalInterface
    public interface TRMeteringDelegate {
        void onComplete(ArrayList readings, TRError error);

        static void notifyDelegate(TRMeteringDelegate delegate, ArrayList readings, TRError error) {
            if (delegate != null) {
                delegate.onComplete(readings, error);
            }
        }
    }

    @FunctionalInterface
    public interface TRPayloadCompletionDelegate {
        void onComplete(TRPayloadRequest request, TRError error);

        static void notifyDelegate(TRPayloadCompletionDelegate delegate, TRPayloadRequest request, TRError error) {
            if (delegate != null) {
                delegate.onComplete(request, error);
            }
        }
    }

    /** Work that runs off the main thread and ends with an error (null on success). */
    public abstract class ErrorTask {
        public abstract TRError doInBackgroundError();

        final void execute(TRErrorDelegate delegate) {
            background.execute(() -> {
                TRError error;
                try {
                    error = doInBackgroundError();
                } catch (RuntimeException e) {
                    error = TRError.undefinedError(e.getMessage(), e);
                }
                final TRError result = error;
                if (delegate != null) {
                    mainHandler.post(() -> delegate.onComplete(result));
                }
            });
        }
    }

    /** Work that runs off the main thread and ends with a looked-up value. */
    public abstract class LongDelegateTask {
        public abstract TaskResults.LookupResult doInBackgroundTask();
    }

    // ---- start and stop ----

    private TRFramework(Context context) {
        this.context = context.getApplicationContext();
        this.dataStore = new BinaryDataStore(this.context);
        this.bluetoothMonitor = new BluetoothStateMonitor(this.context);
        this.deviceScanner = new DiscoveryScanner(this.context, bluetoothMonitor);
        this.server = new TRServer();
        this.connectionConfig = new ConnectionConfig(this.context);
        // Broker sessions take the phone's location from the same provider the syncs use.
        this.connectionConfig.locationProvider = () -> {
            TRSyncGeoLocationProvider provider = syncGeoLocationProvider;
            return provider != null ? provider.getLocation() : null;
        };
    }

    /**
     * Opens the framework's database with token as its password and makes the shared instance.
     * Returns null on success, or the error (TRFrameworkErrorInitFailureIncorrectPassword when the
     * database exists under another password; resetSharedFramework and a second call fix that).
     */
    public static synchronized TRError initFramework(Context context, String token) {
        if (sharedFramework != null) {
            return null;
        }
        if (context == null) {
            return TRError.invalidParam("context", "null");
        }
        if (token == null || token.length() == 0) {
            return TRError.invalidParam("token", "A database password is required.");
        }
        TRError error = DatabaseManager.openShared(context.getApplicationContext(), token);
        if (error != null) {
            return error;
        }
        sharedFramework = new TRFramework(context);
        TRAppLifecycleObserver.init(context.getApplicationContext());
        return null;
    }

    public static TRFramework sharedInstance() {
        return sharedFramework;
    }

    /**
     * Drops the shared instance and deletes its database and files, so the next initFramework
     * starts clean.
     */
    public static synchronized void resetSharedFramework(Context context) {
        TRFramework framework = sharedFramework;
        sharedFramework = null;
        if (framework != null) {
            framework.deviceScanner.stopDiscovery();
            framework.server.shutdown();
            framework.background.shutdownNow();
        }
        DatabaseManager.resetShared(context.getApplicationContext());
    }

    public static BinaryDataStore getDataStore() {
        TRFramework framework = sharedFramework;
        return framework != null ? framework.dataStore : null;
    }

    public static UUBluetoothScanner getBluetoothScanner() {
        TRFramework framework = sharedFramework;
        return framework != null ? framework.deviceScanner.bluetoothScanner : null;
    }

    public static boolean isSharedPassiveScanning() {
        return DKFrameworkConfig.isSharedPassiveScanning();
    }

    public static boolean hasSharedFeature(TRFeature feature) {
        return DKFrameworkConfig.hasFeature(feature);
    }

    public static void logDebugWithFormat(Class<?> source, String method, String format, Object... args) {
        String message = (args == null || args.length == 0) ? format : String.format(Locale.US, format, args);
        AppLogger.logDebug(source, method, message);
    }

    /** Seconds without a device after discovery starts before an automatic sync runs. */
    public void setNoDeviceOnScanSyncDelay(int seconds) {
        DatabaseManager.getInstance().setNoDeviceOnScanSyncDelay(seconds);
    }

    // ---- authorization and sync ----

    /**
     * Authorizes this phone with the server at dns using an authorization code from the server's
     * operator; pin is the user PIN for the phone's key.
     */
    public void setAuthorizationCode(String code, String dns, String pin, TRErrorDelegate delegate) {
        if (code == null || code.length() == 0) {
            notifyOnMain(delegate, TRError.invalidParam("code", code));
            return;
        }
        if (dns == null || dns.length() == 0) {
            notifyOnMain(delegate, TRError.invalidParam("dns", dns));
            return;
        }
        DatabaseManager.getInstance().setDns(dns);
        server.authorize(code, pin, error -> {
            if (error == null) {
                deviceScanner.reloadCredentialsFromDb();
            }
            notifyOnMain(delegate, error);
        });
    }

    /** The server's URL while this phone is authorized, null otherwise. */
    public String getSyncUrl() {
        return server.getSyncUrl();
    }

    /**
     * Forgets this phone's authorization and everything it synced: FinishAction empties the
     * database and stops the scanner off the main thread.
     */
    public void removeAuthorizations(TRErrorDelegate delegate) {
        new FinishAction(this).execute(error -> {
            deviceScanner.resetCaches();
            notifyOnMain(delegate, error);
        });
    }

    public void setSyncGeoLocationProvider(TRSyncGeoLocationProvider provider) {
        this.syncGeoLocationProvider = provider;
    }

    public void requestSyncWithServer(TRSyncRequest request) {
        if (request.getGeoLocationProvider() == null) {
            request.setGeoLocationProvider(syncGeoLocationProvider);
        }
        request.setSyncBeginTime(System.currentTimeMillis());
        server.sync(request, error -> {
            request.setSyncEndTime(System.currentTimeMillis());
            if (error == null && request.includesCredentials()) {
                deviceScanner.reloadCredentialsFromDb();
            }
            notifyOnMain(request.getSyncCompletedCallback(), error);
        });
    }

    // ---- owners and device names ----

    public void listOwners(TROwnerListDelegate delegate) {
        background.execute(() -> {
            ArrayList<TROwner> owners = new ArrayList<>();
            for (OwnerEntry entry : DatabaseManager.getInstance().getOwners()) {
                owners.add(new TROwner(entry));
            }
            mainHandler.post(() -> delegate.onComplete(owners, null));
        });
    }

    public void listDeviceNames(TROwner owner, TRDeviceNameListDelegate delegate) {
        background.execute(new AdvertiseTask(5, owner, delegate));
    }

    public static void invokeDeviceNameList(TROwner owner, TRDeviceNameListDelegate delegate) {
        ArrayList<TRDeviceName> names = DatabaseManager.getInstance().getDeviceNames(owner);
        sharedOrMain(() -> delegate.onComplete(names));
    }

    // ---- discovery ----

    public void startDiscovery(TRDiscoveryRequest request) {
        request.discoveryStartCallback = new FrameworkCallbackAdapter(this, 0);
        request.discoveryStopCallback = new FrameworkCallbackAdapter(this, 1);
        // The scanner calls discoveryStopCallback when nothing is found for this many seconds;
        // the framework then syncs, as missing credentials may be why nothing is shown.
        if (request.noDeviceFoundTimeout == 0) {
            request.noDeviceFoundTimeout = DatabaseManager.getInstance().getNoDeviceOnScanSyncDelay();
        }
        deviceScanner.startDiscovery(request, connectionConfig);
    }

    public void stopDiscovery() {
        UUTimer.cancel(AUTO_SYNC_TIMER_ID);
        deviceScanner.stopDiscovery();
    }

    public static DiscoveryScanner getDeviceScannerOf(TRFramework framework) {
        return framework.deviceScanner;
    }

    /**
     * Discovery started: with auto sync on, the credentials are synced while discovering, once
     * per credential sync period (minutes).
     */
    public static void handleDiscoveryStarted(TRFramework framework) {
        DatabaseManager db = DatabaseManager.getInstance();
        if (!db.isAutoSyncEnabled() || framework.getSyncUrl() == null) {
            return;
        }
        long period = db.getCredentialSyncFrequency() * 60000L;
        long due = db.getLastCredentialSyncTime() + period - System.currentTimeMillis();
        UUTimer.startTimer(AUTO_SYNC_TIMER_ID, Math.max(due, 0L), null, new FrameworkCallbackAdapter(framework, 3));
    }

    /** No device was found in the no-device time: sync the credentials. */
    public static void handleDiscoveryEnded(TRFramework framework) {
        if (framework.getSyncUrl() != null) {
            framework.requestSyncWithServer(TRSyncRequest.createAutomatic("noDeviceOnScan"));
        }
    }

    public static void onDeviceFound(TRFramework framework, TRDevice device) {
        framework.deviceScanner.updateDevice(device);
    }

    /** A device connected and answered: the scanner's copy is brought up to date. */
    public static void onDeviceReady(TRFramework framework, TRDevice device) {
        framework.deviceScanner.updateDevice(device);
    }

    /** The auto-sync timer fired: sync, and set the timer for the next period. */
    public static void invokeTimerFired(TRFramework framework, UUTimer timer, Object userInfo) {
        DatabaseManager db = DatabaseManager.getInstance();
        db.setLastAutoSyncTime(System.currentTimeMillis());
        framework.requestSyncWithServer(TRSyncRequest.createAutomatic("autoSync"));
        if (framework.deviceScanner.getDiscoveryRequest() != null) {
            UUTimer.startTimer(AUTO_SYNC_TIMER_ID, db.getCredentialSyncFrequency() * 60000L, null,
                    new FrameworkCallbackAdapter(framework, 3));
        }
    }

    public static void invokeDeviceCallback(TRFramework framework, TRDeviceDelegate delegate, TRDevice device, TRBrokerSession session) {
        TRDevice current = session != null && session.getDevice() != null ? session.getDevice() : device;
        framework.deviceScanner.updateDevice(current);
        invokeDeviceDelegate(delegate, current);
    }

    public static void invokeDeviceDelegate(TRDeviceDelegate delegate, TRDevice device) {
        if (delegate != null) {
            delegate.onComplete(device);
        }
    }

    // ---- host sessions ----

    /** A copy of the framework's connection settings, for one session to fill in. */
    public ConnectionConfig copyConnectionConfig() {
        return connectionConfig.copyConfig();
    }

    public ArrayList<TRHostSession> listActiveHostSessions() {
        synchronized (activeHostSessions) {
            return new ArrayList<>(activeHostSessions);
        }
    }

    static void registerHostSession(TRHostSession session) {
        TRFramework framework = sharedFramework;
        if (framework != null) {
            synchronized (framework.activeHostSessions) {
                if (!framework.activeHostSessions.contains(session)) {
                    framework.activeHostSessions.add(session);
                }
            }
        }
    }

    static void unregisterHostSession(TRHostSession session) {
        TRFramework framework = sharedFramework;
        if (framework != null) {
            synchronized (framework.activeHostSessions) {
                framework.activeHostSessions.remove(session);
            }
        }
    }

    // ---- opening devices ----

    /** Opens a device with the user's PIN; the response goes to delegate. */
    public void primaryOpen(DKPrimaryOpenRequest request, DKPrimaryOpenDelegate delegate) {
        primaryOpen(request, delegate, true);
    }

    private void primaryOpen(DKPrimaryOpenRequest request, DKPrimaryOpenDelegate delegate, boolean retry) {
        TRError error = request.validateInputs();
        if (error != null) {
            invokePrimaryOpenResponse(delegate, new DKPrimaryOpenResponse(request, request.device, error, null, null));
            return;
        }
        ConnectionConfig config = connectionConfig.copyConfig();
        config.device = request.device;
        config.request = request;
        TRBrokerSession.openDevice(config, new PrimaryOpenCallback(this, request, config, delegate, retry));
    }

    /** Device errors that an RTC update of the device can fix. */
    public static boolean isRecoverableSyncError(TRFramework framework, TRError error) {
        return error != null && error.getErrorCode() == TRFrameworkError.TRFrameworkErrorTimeValidationFailed;
    }

    private static boolean isConnectionError(TRError error) {
        if (error == null) {
            return false;
        }
        TRFrameworkError code = error.getErrorCode();
        return code == TRFrameworkError.TRFrameworkErrorDeviceConnectionFailure
                || code == TRFrameworkError.TRFrameworkErrorBTLEDisconnected;
    }

    /** An open finished; a lost connection is tried once more when retry allows. */
    public static void invokePrimaryOpenComplete(TRFramework framework, DKPrimaryOpenRequest request, ConnectionConfig config,
            DKPrimaryOpenDelegate delegate, TRError error, TRDevice device, DKTracking tracking, ArrayList trackingHistory,
            boolean retry) {
        if (retry && isConnectionError(error)) {
            framework.primaryOpen(request, delegate, false);
            return;
        }
        if (device != null) {
            framework.deviceScanner.updateDevice(device);
        }
        DKPrimaryOpenResponse response = new DKPrimaryOpenResponse(request, device, error, tracking, trackingHistory);
        framework.mainHandler.post(new AdvertiseTask(6, delegate, response));
    }

    public static void invokePrimaryOpenResponse(DKPrimaryOpenDelegate delegate, DKPrimaryOpenResponse response) {
        if (delegate != null) {
            delegate.onComplete(response);
        }
    }

    public static void invokeSecondaryOpen(TRFramework framework, DKSecondaryOpenRequest request, DKSecondaryOpenDelegate delegate,
            ConnectionConfig config, boolean retry, TRDevice device, TRError error, TRBrokerConfig brokerConfig,
            DKTracking tracking, ArrayList trackingHistory) {
        if (retry && isConnectionError(error)) {
            ConnectionConfig again = config.copyConfig();
            TRBrokerSession.secondaryOpen(again, new ConfigOperationCallback(framework, request, delegate, again, false));
            return;
        }
        if (device != null) {
            framework.deviceScanner.updateDevice(device);
        }
        DKSecondaryOpenResponse response = new DKSecondaryOpenResponse(request, device, error, brokerConfig, tracking, trackingHistory);
        framework.mainHandler.post(new AdvertiseTask(4, delegate, response));
    }

    public static void invokeSecondaryOpenComplete(DKSecondaryOpenDelegate delegate, DKSecondaryOpenResponse response) {
        if (delegate != null) {
            delegate.onComplete(response);
        }
    }

    // ---- device configuration ----

    public static void invokeReadConfig(TRFramework framework, DKReadConfigRequest request, ConnectionConfig config,
            DKReadConfigDelegate delegate, boolean retry, TRBrokerConfig brokerConfig, TRError error, DKTracking tracking) {
        if (retry && isConnectionError(error)) {
            ConnectionConfig again = config.copyConfig();
            TRBrokerSession.readConfig(again, new ConfigOperationCallback(framework, request, again, delegate, false));
            return;
        }
        DKReadConfigResponse response = new DKReadConfigResponse(request, config.device, error, brokerConfig);
        framework.mainHandler.post(new AdvertiseTask(11, delegate, response));
    }

    public static void invokeWriteConfig(TRFramework framework, ConnectionConfig config, DKWriteConfigRequest request,
            DKWriteConfigDelegate delegate, boolean retry, TRError error, BrokerSessionData sessionData) {
        if (retry && isConnectionError(error)) {
            ConnectionConfig again = config.copyConfig();
            TRBrokerSession.writeConfig(again, new ConfigOperationCallback(framework, again, request, delegate, false));
            return;
        }
        DKWriteConfigResponse response = new DKWriteConfigResponse(request, config.device, error);
        framework.mainHandler.post(new AdvertiseTask(13, delegate, response));
    }

    /** A config write made for another operation finished: only its error matters. */
    public static void invokeWriteConfigResult(TRFramework framework, TRErrorDelegate delegate, DKWriteConfigResponse response) {
        UUTimer.cancel(writeConfigTimerId(delegate));
        notifyOnMain(delegate, response != null ? response.error : null);
    }

    /** The config write did not answer in time. */
    public static void onWriteConfigTimer(TRFramework framework, TRErrorDelegate delegate, UUTimer timer, Object userInfo) {
        notifyOnMain(delegate, new TRError(TRFrameworkError.TRFrameworkErrorDeviceCommunicationFailure));
    }

    private static String writeConfigTimerId(Object delegate) {
        return "TRFramework.WriteConfigTimer." + System.identityHashCode(delegate);
    }

    public static void forwardReadBrokerConfig(TRFramework framework, TRReadBrokerConfigDelegate delegate, DKReadConfigResponse response) {
        notifyReadBrokerConfig(delegate, response.getBrokerConfig(), response.error);
    }

    public static void notifyReadBrokerConfig(TRReadBrokerConfigDelegate delegate, TRBrokerConfig config, TRError error) {
        if (delegate != null) {
            delegate.onComplete(config, error);
        }
    }

    public static void invokeRemoteUpdateRtcResponse(TRFramework framework, TRDeviceActionDelegate delegate, DKRemoteUpdateRtcResponse response) {
        notifyDeviceAction(delegate, response.device, response.error);
    }

    public static void notifyDeviceAction(TRDeviceActionDelegate delegate, TRDevice device, TRError error) {
        if (delegate != null) {
            delegate.onComplete(device, error);
        }
    }

    public static void invokeReadAuditLogComplete(DKReadAuditLogRequest request, ConnectionConfig config,
            DKReadAuditLogCompleteDelegate delegate, ArrayList auditLog, TRError error, TRBrokerConfig brokerConfig,
            DKTracking tracking, ArrayList trackingHistory) {
        DKReadAuditLogResponse response = new DKReadAuditLogResponse(request, config.device, error, brokerConfig,
                tracking, trackingHistory, auditLog);
        sharedOrMain(new AdvertiseTask(10, delegate, response));
    }

    // ---- errors handed on ----

    public static void forwardError(TRFramework framework, TRError error, TRErrorDelegate delegate) {
        notifyOnMain(delegate, error);
    }

    /** An error of a named operation: logged for the debug log. */
    public static void forwardStringError(TRFramework framework, String operation, TRError error) {
        if (error != null) {
            AppLogger.logWarning(TRFramework.class, operation, error.getErrorMessage(), error.getException());
        }
    }

    // ---- firmware ----

    public static void invokeDeleteFirmwareSet(TRFirmwareSet firmwareSet, TRErrorDelegate delegate) {
        DatabaseManager.getInstance().deleteFirmwareSet(firmwareSet);
        notifyOnMain(delegate, null);
    }

    /** Looks up the stored firmware set with the given name. */
    public static void invokeFirmwareSetResult(String name, TRFirmwareSetDelegate delegate) {
        TRFirmwareSet found = null;
        for (TRFirmwareSet set : DatabaseManager.getInstance().getFirmwareSetsByProduct(null)) {
            if (name != null && name.equals(set.getName())) {
                found = set;
                break;
            }
        }
        final TRFirmwareSet result = found;
        sharedOrMain(() -> delegate.onComplete(result));
    }

    public static HashMap<String, TRDeviceFlashRequest> getFlashRequestMap(TRFramework framework) {
        return framework.flashRequests;
    }

    public static TRDeviceFlashRequest findFlashRequestFor(TRFramework framework, TRDevice device) {
        synchronized (framework.flashRequests) {
            return framework.flashRequests.get(device.getSerialNumber());
        }
    }

    public static String invokePostFlashDelayTimerId(TRFramework framework, TRDeviceFlashRequest request) {
        return POST_FLASH_TIMER_PREFIX + request.getDevice().getSerialNumber();
    }

    public static void invokeCleanupFlashTimers(TRFramework framework, TRDeviceFlashRequest request) {
        UUTimer.cancel(invokePostFlashDelayTimerId(framework, request));
    }

    /** Ends a flash request: it leaves the pending map and its completion delegate is told. */
    public static void invokeFlashFailed(TRFramework framework, TRDeviceFlashRequest request, TRError error) {
        invokeCleanupFlashTimers(framework, request);
        TRFlashCompletionDelegate delegate;
        synchronized (framework.flashRequests) {
            framework.flashRequests.remove(request.getDevice().getSerialNumber());
            delegate = framework.flashCompletions.remove(request);
        }
        request.error = error;
        request.setState(error == null ? TRDeviceFlashRequest.State.Complete : TRDeviceFlashRequest.State.Failed);
        framework.mainHandler.post(new DelegateCallback(delegate, request, error, 5));
    }

    public static void invokeFlashComplete(TRFramework framework, TRFlashCompletionDelegate delegate, TRDeviceFlashRequest request, TRError error) {
        synchronized (framework.flashRequests) {
            framework.flashCompletions.put(request, delegate);
        }
        invokeFlashFailed(framework, request, error);
    }

    public static void invokeFlashComplete(TRFramework framework, TRFlashCompletionDelegate delegate, TRDeviceFlashRequest request,
            TRFlashProgressDelegate progress, TRError error) {
        TRFlashProgressDelegate.invokeFlashProgress(progress, request);
        invokeFlashComplete(framework, delegate, request, error);
    }

    public static void invokeFlashCompleteFailed(TRFramework framework, TRFlashCompletionDelegate delegate, TRDeviceFlashRequest request,
            TRFlashProgressDelegate progress, TRError error) {
        request.setState(TRDeviceFlashRequest.State.Failed);
        TRFlashProgressDelegate.invokeFlashProgress(progress, request);
        invokeFlashComplete(framework, delegate, request,
                error != null ? error : new TRError(TRFrameworkError.TRFrameworkErrorPostFlashVersionCheckFailed));
    }

    public static void invokeFlashImageProgress(TRFlashImageProgress imageProgress, TRFlashProgressDelegate delegate,
            TRDeviceFlashRequest request, long current, long total) {
        TRFlashProgressDelegate.invokeFlashProgress(delegate, request);
    }

    /** The flash session ended: on success the device restarts, and discovery waits for it. */
    public static void onFlashSessionResult(TRFramework framework, TRErrorDelegate delegate, TRDeviceFlashRequest request,
            ConnectionConfig config, TRFlashProgressDelegate progress, TRError error, BrokerSessionData sessionData) {
        if (error != null) {
            request.setState(TRDeviceFlashRequest.State.Failed);
            TRFlashProgressDelegate.invokeFlashProgress(progress, request);
            notifyOnMain(delegate, error);
            return;
        }
        request.setState(TRDeviceFlashRequest.State.WaitingForRestart);
        synchronized (framework.flashRequests) {
            framework.flashRequests.put(request.getDevice().getSerialNumber(), request);
        }
        TRFlashProgressDelegate.invokeFlashProgress(progress, request);
        notifyOnMain(delegate, null);
    }

    /** The device's version after the flash: it must be the version of the flashed set. */
    public static void onFlashVersionResult(TRFramework framework, TRFlashImageProgress imageProgress, TRErrorDelegate delegate,
            TRDeviceFlashRequest request, TRFlashProgressDelegate progress, TRComponentVersion version, TRError error) {
        request.setState(TRDeviceFlashRequest.State.VerifyingVersion);
        TRFlashProgressDelegate.invokeFlashProgress(progress, request);
        if (error == null && (version == null
                || !version.getFormattedVersion().equals(request.getFirmwareSet().getVersion()))) {
            error = new TRError(TRFrameworkError.TRFrameworkErrorPostFlashVersionCheckFailed);
        }
        notifyOnMain(delegate, error);
    }

    /** The device's config read after a flash: its versions are kept on the device. */
    public static void invokeFlashConfigResult(TRFramework framework, TRDeviceFlashRequest request, TRErrorDelegate delegate,
            TRBrokerConfig config, TRError error, DKTracking tracking) {
        if (error == null && config != null) {
            framework.deviceScanner.updateDevice(request.getDevice());
        }
        notifyOnMain(delegate, error);
    }

    public static void completeFlashConfig(TRErrorDelegate delegate, TRDeviceFlashRequest request, TRFlashProgressDelegate progress,
            TRBrokerConfig config, TRError error, DKTracking tracking) {
        if (error == null) {
            request.setState(TRDeviceFlashRequest.State.Complete);
        }
        TRFlashProgressDelegate.invokeFlashProgress(progress, request);
        notifyOnMain(delegate, error);
    }

    // ---- installing devices ----

    /**
     * Installs a new device: checks the PIN by opening it, then transfers the inventory and
     * assigns the device on the server, opens it again and stores it. progress hears each step;
     * completion hears the end once.
     */
    public void installDevice(TRDeviceInstallRequest request, String pin, TRInstallProgressDelegate progress,
            TRInstallCompletionDelegate completion) {
        TRErrorDelegate done = error -> {
            request.error = error;
            // Set on the main thread behind the progress already posted, which reads the state.
            sharedOrMain(() -> request.setState(error == null ? TRDeviceInstallRequest.State.Complete : TRDeviceInstallRequest.State.Failed));
            sharedOrMain(new DelegateCallback(completion, request, error, 6));
        };
        if (request.getDevice() == null) {
            done.onComplete(TRError.invalidParam("device", "null"));
            return;
        }
        if (request.getOwner() == null) {
            done.onComplete(TRError.invalidParam("owner", "null"));
            return;
        }
        InstallState state = new InstallState(pin, progress, done);
        synchronized (installs) {
            installs.put(request, state);
        }
        advanceInstall(request, TRDeviceInstallRequest.State.ProgramBroker);
        TrCookieRecord cookie = DatabaseManager.getInstance().getCookieForSystemCode(
                ParseUtils.parseLongRadixOrDefault(request.getOwner().getSystemCode(), 16, 0L));
        if (cookie == null) {
            finishInstall(request, new TRError(TRFrameworkError.TRFrameworkErrorDeviceCredentialsNotFound));
            return;
        }
        primaryOpen(new DKPrimaryOpenRequest(request.getDevice(), DKOperationAuthentication.userPin(pin), true),
                new MultiCallbackAdapter(request, cookie, new InstallErrorForwarder(this, done, request, 0), 0));
    }

    private static final class InstallState {
        final String pin;
        final TRInstallProgressDelegate progress;
        final TRErrorDelegate done;

        InstallState(String pin, TRInstallProgressDelegate progress, TRErrorDelegate done) {
            this.pin = pin;
            this.progress = progress;
            this.done = done;
        }
    }

    private final HashMap<TRDeviceInstallRequest, InstallState> installs = new HashMap<>();

    private InstallState installState(TRDeviceInstallRequest request) {
        synchronized (installs) {
            return installs.get(request);
        }
    }

    private void advanceInstall(TRDeviceInstallRequest request, TRDeviceInstallRequest.State state) {
        request.setState(state);
        InstallState install = installState(request);
        if (install != null) {
            mainHandler.post(new AdvertiseTask(15, install.progress, request));
        }
    }

    private void finishInstall(TRDeviceInstallRequest request, TRError error) {
        InstallState install;
        synchronized (installs) {
            install = installs.remove(request);
        }
        if (install != null) {
            install.done.onComplete(error);
        }
    }

    /**
     * The programming open answered: the install's broker session reads the device's config as it
     * opens (FlashInstallCallback mode 2 keeps it), then the inventory is transferred.
     */
    public static void invokeAttachDevice(TRDeviceInstallRequest request, TrCookieRecord cookie, TRErrorDelegate delegate,
            DKPrimaryOpenResponse response) {
        if (response.error != null) {
            delegate.onComplete(response.error);
            return;
        }
        TRFramework framework = sharedFramework;
        InstallState install = framework != null ? framework.installState(request) : null;
        if (framework == null || install == null) {
            delegate.onComplete(new TRError(TRFrameworkError.TRFrameworkErrorApiNotInitialized));
            return;
        }
        ConnectionConfig config = framework.connectionConfig.copyConfig();
        config.device = request.getDevice();
        config.request = new DKReadConfigRequest(request.getDevice(), DKOperationAuthentication.userPin(install.pin));
        TRBrokerSession.runOperation(config, OperationType.ProgramBroker, new ConfigArrayForwarder(null, 1),
                new FlashInstallCallback(framework, request, cookie, delegate, null));
    }

    /** Programming open done (or failed): next, the inventory goes to the server. */
    public static void reportOpenFailure(TRDeviceInstallRequest request, TRError error, TRErrorDelegate delegate, TRFramework framework) {
        if (error != null) {
            framework.finishInstall(request, error);
            return;
        }
        framework.advanceInstall(request, TRDeviceInstallRequest.State.TransferInventory);
        framework.server.installStep("inventory", request, new InstallErrorForwarder(framework, delegate, request, 2));
    }

    /** Inventory transferred: assign the device to its room and property on the server. */
    public static void reportTransferFailure(TRDeviceInstallRequest request, TRError error, TRErrorDelegate delegate, TRFramework framework) {
        if (error != null) {
            framework.finishInstall(request, error);
            return;
        }
        framework.advanceInstall(request, TRDeviceInstallRequest.State.AssignRoomOnServer);
        framework.server.installStep("assignroom", request, assignError -> {
            if (assignError != null) {
                framework.finishInstall(request, assignError);
                return;
            }
            framework.advanceInstall(request, TRDeviceInstallRequest.State.AssignModuleToProperty);
            framework.server.installStep("assignmodule", request, moduleError -> invokeAssignModule(framework, delegate,
                    request.getOwner().getId(), request, framework.connectionConfig, moduleError, null));
        });
    }

    /** Module assigned to the owner's property: confirm the assignment, then open the lock. */
    public static void invokeAssignModule(TRFramework framework, TRErrorDelegate delegate, Long ownerId, TRDeviceInstallRequest request,
            ConnectionConfig config, TRError error, BrokerSessionData sessionData) {
        if (error != null) {
            framework.finishInstall(request, error);
            return;
        }
        framework.advanceInstall(request, TRDeviceInstallRequest.State.ConfirmAssignmentOnServer);
        framework.server.installStep("confirm", request, confirmError -> {
            if (confirmError != null) {
                framework.finishInstall(request, confirmError);
                return;
            }
            framework.advanceInstall(request, TRDeviceInstallRequest.State.OpenLock);
            InstallState install = framework.installState(request);
            String pin = install != null ? install.pin : null;
            framework.primaryOpen(new DKPrimaryOpenRequest(request.getDevice(), DKOperationAuthentication.userPin(pin), true),
                    response -> reportLockFailure(request, response.error, delegate, framework));
        });
    }

    /** The installed lock opened: store the device and end the install. */
    public static void reportLockFailure(TRDeviceInstallRequest request, TRError error, TRErrorDelegate delegate, TRFramework framework) {
        if (error != null) {
            framework.finishInstall(request, error);
            return;
        }
        framework.advanceInstall(request, TRDeviceInstallRequest.State.FinalizeInstall);
        framework.background.execute(() -> {
            if (request.brokerConfig != null) {
                DatabaseManager.getInstance().addDeviceEntity(DeviceEntity.fromInstallRequest(request));
            }
            framework.finishInstall(request, null);
        });
    }

    /**
     * The install's broker session ended: the opened device's config (serial number, versions) is
     * what the install stores, and the session is kept as tracking.
     */
    public static void onInstallSessionResult(TRFramework framework, TRDeviceInstallRequest request, TrCookieRecord cookie,
            TRErrorDelegate delegate, BrokerSessionData startData, TRError error, BrokerSessionData sessionData) {
        if (error == null && sessionData != null) {
            request.brokerConfig = TRBrokerSession.configOf(sessionData);
            DatabaseManager.getInstance().insertSessionTracking(sessionData);
        }
        notifyOnMain(delegate, error);
    }

    // ---- helpers ----

    private static void notifyOnMain(TRErrorDelegate delegate, TRError error) {
        if (delegate != null) {
            sharedOrMain(() -> delegate.onComplete(error));
        }
    }

    // Delegates hear results on the main thread, as the app's UI code expects.
    private static void sharedOrMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
