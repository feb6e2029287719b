/*
 * Runs one Bluetooth LE discovery session at a time for a TRDiscoveryRequest, and reports nearby
 * devices to the request's delegates. startDiscovery copies the request's timing and filter
 * settings into fields, builds the scanner filters, settings and service UUIDs, and starts the
 * scan, the repeating update timer, the scan restart timer and the no-device timer. Adverts pass
 * through RssiPeripheralFilter and CredentialPeripheralFilter, then reach handlePeripheralFound,
 * which updates the recentDevices cache. Each update tick, handleDiscoveryUpdate drops devices
 * that are out of range and, when something changed, publishes a list that is sorted by RSSI,
 * expanded per credential and used for quick connect. A non-null discoveryRequest is the shared
 * flag that discovery is running or paused; stopDiscovery clears it, and most handlers then do
 * nothing.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

/**
 * Gets scan results as the scanner listener, resumes discovery when Bluetooth turns on, and
 * switches between active and passive scanning when the app moves between foreground and
 * background.
 */
class DiscoveryScanner
        implements UUBluetoothScanner.Listener,
        BluetoothStateMonitor.BluetoothStateCallback, TRAppLifecycleObserver.Listener {

    /**
     * Does both the active and the passive scans, and holds the ignore list that
     * reloadCredentialsFromDb clears.
     */
    final UUBluetoothScanner bluetoothScanner;
    private final Context context;
    /**
     * Most recent TRDevice per serial number, stored with put(value, key) and keyed by the serial
     * as a long; read back by index in the update and reload loops and by serial in
     * handlePeripheralFound.
     */
    private final Caches.TimedCache recentDevices = new Caches.TimedCache(null);

    /**
     * Template config that is copied for each quick connect or quick authenticate session; while
     * it is null, processQuickConnect starts no sessions.
     */
    private ConnectionConfig brokerOptions;

    /**
     * Non-null from startDiscovery until stopDiscovery, including while paused; timers, filters
     * and callbacks check it before acting.
     */
    private TRDiscoveryRequest discoveryRequest;
    /**
     * Copied from the request in startDiscovery; when true, CredentialPeripheralFilter ignores
     * adverts that have no credential or no auth cookie, and expandDevicesByCredential drops
     * devices that have no credentials.
     */
    private boolean filterByPermission;
    /**
     * When true, findCredentials also adds the credentials found by system code (remote or
     * identity) to those found by serial.
     */
    private boolean includeOwnerPermissions = false;
    // Whether a device serial number has any credential
    private final Caches.TimedCache hasCredentialCache = new Caches.TimedCache(null);
    // Whether a system code has an auth cookie
    private final Caches.TimedCache systemAuthCookieCache = new Caches.TimedCache(null);
    // Credentials found for a device serial number
    private final Caches.TimedCache credentialCache = new Caches.TimedCache(null);
    // System codes found by owner for partial beacons
    private final Caches.TimedCache systemCodeCache = new Caches.TimedCache(null);

    /**
     * Defaults; startDiscovery overwrites these four from the request, turning the seconds values
     * into milliseconds where a field holds milliseconds.
     */
    private long discoveryUpdateFrequency = 1000; // Milliseconds
    private long rescanTimerTimeout = 500; // Milliseconds
    /**
     * Compared with TRDevice.getSecondsSinceLastUpdate, so this value stays in seconds.
     */
    private float outOfRangeTimeout = 10; // Seconds
    /**
     * Devices whose average RSSI is below this level are left out of update lists; for example,
     * -121 is out of range at the default of -120.
     */
    private int rssiOutOfRangeFilterLevel = -120;
    /**
     * Baseline for timeSinceLastUpdate; startDiscoveryUpdateTimer sets it to 0 each time the
     * update timer starts.
     */
    private long discoveryUpdateBaseTime = 0;
    /**
     * Time of the last list sent to the delegate; a cached device updated after it counts as a
     * change on the next tick.
     */
    private long lastUpdateTime;

    /**
     * Set by every executeScan call, including the throttled ones; a value of 0 means no scan has
     * started yet, and isScanningTooOften and computeRemainingRestartDelay then treat the elapsed
     * time as 0.
     */
    private long lastScanStartTime = 0;
    /**
     * Updated only for adverts from the scanner, not for RSSI poll results, and used here only in
     * the isScanningTooOften log line.
     */
    private long lastBeaconTime = 0;
    private long mNoDeviceFoundTimeoutSeconds = 0;
    private long mDiscoveryStartTime = 0L;
    /**
     * Size of the last published list; a change in size forces a publish even when no single
     * device changed.
     */
    private long lastDeviceCount;
    /**
     * Set from the shared passive scanning flag at startDiscovery; together with a non-foreground
     * app state it makes startScanning pick passive scanning.
     */
    private boolean deviceLocked = false;

    /**
     * Start of the 30 second window in which executeScan counts its calls in runCount.
     */
    private long passiveScanCheckStart = 0;
    private int runCount = 0;
    private TRBeaconLoggingMode beaconLoggingMode = TRBeaconLoggingMode.Off;
    private boolean appHasBeaconLoggingFeature = false;
    private final ArrayList<String> blockedSerials = new ArrayList<>();
    /**
     * Advert names already written to the database; used to log each name once in First mode.
     * Locked on itself for reads and writes in logBeacon's path.
     */
    private final ArrayList<String> beaconLoggedSerialNumberList = new ArrayList<>();

    /**
     * Per-run values stamped on each BeaconRecord by logBeacon; startDiscovery sets them, with
     * runGuid set to a new random UUID for each run.
     */
    private String runGuid = "";
    private String sdkVersion = "";
    private String appId = "";
    private String appName = "";

    /**
     * Clears the recent devices and the credential caches but keeps systemCodeCache. While a
     * request is active, it then publishes a list that the null argument turns into an empty one,
     * which leaves the no-device timer running.
     */
    public void resetCaches() {
        recentDevices.clear();
        hasCredentialCache.clear();
        systemAuthCookieCache.clear();
        credentialCache.clear();
        if (discoveryRequest != null) {
            notifyNearbyDeviceListChanged(discoveryRequest, null);
        }
    }

    /**
     * Built once in startDiscovery and reused by every later active or passive scan start until
     * the next startDiscovery.
     */
    private UUID[] scanServiceUuids = null;
    private ScanSettings scanSettings = null;
    private ArrayList<UUPeripheralFilter> peripheralFilters = null;

    /**
     * initialize DiscoveryScanner.
     *
     * @param context          android context
     * @param bluetoothMonitor bluetooth monitor
     */
    public DiscoveryScanner(final Context context, final BluetoothStateMonitor bluetoothMonitor) {
        // The Bluetooth monitor and the lifecycle observer are registered here, before any request
        // exists, so their handlers check discoveryRequest before acting.
        this.context = context;

        this.bluetoothScanner = new UUBluetoothScanner(context);

        bluetoothMonitor.addCallback(this);
        TRAppLifecycleObserver.registerListener(this);
    }

    private static void logException(final String method, final Exception ex) {
    }

    private static void logMessage(final String method, final String message, final Object... args) {
    }

    /**
     * The only logger in this class that forwards to TRFramework, tagging the message with this
     * class.
     */
    private static void logFramework(final String method, final String message, final Object... args) {
        TRFramework.logDebugWithFormat(DiscoveryScanner.class, method, message, args);
    }

    /**
     * Called by checkBluetoothError; when it returns false (background with shared passive
     * scanning), the Bluetooth support check is skipped.
     */
    private boolean canScanActively() {
        // Bluetooth support is only checked in the foreground or when shared passive scanning is off
        return TRAppLifecycleObserver.currentAppState() == AppLifecycleEvent.Foreground
                || !TRFramework.isSharedPassiveScanning();
    }

    private void startActiveScanning() {
        logFramework("startActiveScanning", "Starting active scan");
        // Each start gets a new ScanResultFactory, plus the UUIDs, settings and filters that
        // startDiscovery built, with this object as the listener.
        bluetoothScanner.startScanning(new ScanResultFactory(), scanServiceUuids, scanSettings, peripheralFilters, this);
    }

    private void startPassiveBackgroundScanning() {
        logFramework("startPassiveBackgroundScanning", "Starting passive background scan");
        // Same inputs as the active scan, plus the receiver class and context that the scanner
        // needs to deliver results in the background.
        bluetoothScanner.startPassiveScanning(DKPassiveScanReceiver.class, context, new ScanResultFactory(), scanServiceUuids, scanSettings, peripheralFilters, this);
    }

    private void startScanning() {
        // Passive only when shared passive scanning was on at startDiscovery and the app is not in
        // the foreground; otherwise active. onActiveScanCheck and onAppStateChanged rely on this
        // choice when they pause and resume.
        if (deviceLocked && TRAppLifecycleObserver.currentAppState() != AppLifecycleEvent.Foreground) {
            startPassiveBackgroundScanning();
        } else {
            startActiveScanning();
        }
    }

    /**
     * Always contains CredentialPeripheralFilter; the RSSI filter is added first, but only when a
     * request exists, because it reads its level from the request.
     */
    private ArrayList<UUPeripheralFilter> buildPeripheralFilters() {
        final ArrayList<UUPeripheralFilter> filters = new ArrayList<>();

        // Add an RSSI-based discovery filter
        final TRDiscoveryRequest request = this.discoveryRequest;
        if (request != null) {
            filters.add(new RssiPeripheralFilter(request));
        }

        // Add a credential based filter
        filters.add(new CredentialPeripheralFilter());

        return filters;
    }

    private ScanSettings buildScanSettings() {
        final TRDiscoveryRequest request = this.discoveryRequest;
        if (request != null) {
            return request.getScanSettings();
        }

        return null;
    }

    private UUID[] buildScanServiceUuids() {
        if (this.discoveryRequest != null) {
            // With a request present, scans are limited to the tethering service UUID; with no
            // request, null is returned.
            return new UUID[]{
                    ServiceUuids.tetheringServiceUuid
            };
        }

        return null;
    }

    /**
     * Synchronized, so a tick never overlaps another tick. It reads recentDevices but never
     * removes from it: out-of-range devices are only left out of this tick's list.
     */
    private synchronized void handleDiscoveryUpdate() {
        try {
            final long interval = timeSinceLastUpdate();
            // A tick that arrives sooner than discoveryUpdateFrequency after the base time is
            // skipped without publishing.
            if (interval < discoveryUpdateFrequency) {
                logMessage("handleDiscoveryUpdateTimer", "Discovery update timer is firing too often! "
                        + "Frequency is " + discoveryUpdateFrequency + ", and time since last fire was " + interval);
                return;
            }
            if (this.discoveryRequest != null) {
                logMessage("handleDiscoveryUpdateTimer", "Time: " + DateTimeUtil.toLocalIso(System.currentTimeMillis()));

                // A Bluetooth failure during discovery is fatal: the delegate gets the error, then
                // stopDiscovery tears everything down.
                final TRError bluetoothError = checkBluetoothError();
                if (bluetoothError != null) {
                    logMessage("handleDiscoveryUpdateTimer", "Bluetooth error, stopping scan");
                    notifyDiscoveryError(this.discoveryRequest, true, bluetoothError);
                    stopDiscovery();
                    return;
                }
                final long discoveryDuration = System.currentTimeMillis() - mDiscoveryStartTime;
                // Builds a per-device debug report that is only logged and does not affect the
                // result.
                final StringBuilder test = new StringBuilder();
                test.append("\n\n ***** Discovery Update Timer ***** ");
                test.append("\n Last Update: " + DateTimeUtil.toLocalIso(lastUpdateTime) + ", Scan Duration: " + DateTimeUtil.formatDuration(discoveryDuration, false));
                final ArrayList<TRDevice> devices = new ArrayList<>();
                boolean hasModifiedAdverts = false;
                for (int i = 0; i < recentDevices.size(); i++) {

                    final TRDevice current = (TRDevice) recentDevices.valueAt(i);

                    final float timeSinceUpdate = current.getSecondsSinceLastUpdate();

                    // A device with no peripheral is treated as disconnected, so it can time out.
                    final UUPeripheral.ConnectionState connectionState = current.getPeripheral() != null ? current.getPeripheral().getConnectionState(context) : UUPeripheral.ConnectionState.Disconnected;
                    // Only disconnected devices time out. For example, with the default of 10 s, a
                    // disconnected device last seen 12 s ago is dropped from the list, while a
                    // connected one is kept however old its advert is.
                    final boolean isOutOfRangeTime = connectionState == UUPeripheral.ConnectionState.Disconnected && timeSinceUpdate > outOfRangeTimeout;
                    final boolean isOutOfRangeDistance = current.getAverageRssiOrMin() < rssiOutOfRangeFilterLevel;
                    test.append(String.format(Locale.US, "\n %s, rssi: %d, %s, timeSinceUpdate: %.2f, outOfRange: %d, rssiBelowThreshold: %d, DoorOpen: %d, DoorUnlocked: %d, PrivacyBolt: %d, RTC Reset Required: %d",
                            current.getSerialNumber(),
                            current.getAverageRssiOrMin(),
                            connectionState.toString(),
                            timeSinceUpdate,
                            isOutOfRangeTime ? 1 : 0,
                            isOutOfRangeDistance ? 1 : 0,
                            current.isDoorOpen() ? 1 : 0,
                            current.isDoorUnLocked() ? 1 : 0,
                            current.isPrivacyDeadboltSet() ? 1 : 0,
                            current.isRtcResetRequired() ? 1 : 0
                    ));
                    if (!isOutOfRangeTime && !isOutOfRangeDistance)
                        devices.add(current);
                    // A device that is out of range marks a change on every tick for as long as it
                    // stays in recentDevices, as does any device updated after the last publish.
                    if (isOutOfRangeTime || isOutOfRangeDistance || current.getLastUpdatedMillis() > lastUpdateTime)
                        hasModifiedAdverts = true;
                }
                // Catches lists that shrank or grew without any single device setting the flag.
                if (lastDeviceCount != devices.size()) {
                    logMessage("handleDiscoveryUpdateTimer", "Device count changed from last update, triggering notify to UI");
                    hasModifiedAdverts = true;
                }
                test.append("\n " + (hasModifiedAdverts ? "" : "No ") + "Changes since last update");

                logMessage("handleDiscoveryUpdateTimer", "\n\n" + test.toString() + "\n\n");

                if (hasModifiedAdverts) {
                    // Set before the notify, so the next tick compares device timestamps against
                    // this publish.
                    lastUpdateTime = System.currentTimeMillis();
                    lastDeviceCount = devices.size();
                    notifyNearbyDeviceListChanged(this.discoveryRequest, devices);
                }
            }
        } catch (final Exception ex) {
            logException("handleDiscoveryUpdateTimer", ex);
        }
    }

    /**
     * True when the last scan start was less than 6000 ms ago. For example, a restart attempted
     * 4000 ms after a start returns true, and restartScan then waits out the rest of the restart
     * interval.
     */
    private boolean isScanningTooOften() {
        boolean tooMuchScanning = false;

        long timeSinceLastStartScan = 0;
        if (this.lastScanStartTime != 0) {
            timeSinceLastStartScan = System.currentTimeMillis() - this.lastScanStartTime;

            if (timeSinceLastStartScan < 6000) {
                logMessage("executeScan", " ****** WARNING! We might be scanning too often!!! ****** ");

                tooMuchScanning = true;
            }
        }

        long timeSinceLastBeacon = 0;
        if (this.lastBeaconTime != 0) {
            timeSinceLastBeacon = System.currentTimeMillis() - this.lastBeaconTime;
        }

        logMessage(
                "isScanningTooOften",
                tooMuchScanning +
                        ", timeSinceLastStartScan: " + timeSinceLastStartScan +
                        ", timeSinceLastBeacon: " + timeSinceLastBeacon);

        return tooMuchScanning;
    }

    /**
     * Re-arms the scan restart timer with rescanTimerTimeout; called for every accepted or partial
     * advert and at each start or resume.
     */
    private void scheduleScanRestart() {
        restartScanAfter(this.rescanTimerTimeout);
    }

    /**
     * Stores a copy of the device in the recent devices cache and unblocks its serial number.
     *
     * @param device TRDevice to be added
     */
    public void updateDevice(final TRDevice device) {
        // Set the last updated time
        device.markUpdated();

        recentDevices.put(new TRDevice(device), device.getSerialNumberAsLong());
        // Unblocking lets shouldConnect and shouldAuthenticate consider this serial again after
        // handleSessionEnded blocked it.
        blockedSerials.remove(device.getSerialNumber());
    }

    private void stopNoDeviceFoundTimer() {
        // Cancels by timer id; also called from notifyNearbyDeviceListChanged once a non-empty
        // list is seen.
        UUTimer.cancel("Discovery_NoDeviceFoundTimer");
    }

    private void addBeaconLoggedSerialNumber(BluetoothScanResult foundDevice) {
        synchronized (beaconLoggedSerialNumberList) {
            // Stores the advert name; wasBeaconLogged checks the same name.
            beaconLoggedSerialNumberList.add(foundDevice.getName());
        }
    }

    /**
     * Fires once, mNoDeviceFoundTimeoutSeconds after startDiscovery, unless a non-empty device
     * list canceled it first; it calls discoveryStopCallback directly.
     */
    private void onNoDeviceFoundTimer(final UUTimer timer, final Object tag) {
        notifyNoDevicesFound(discoveryRequest);
    }

    /**
     * Runs 30 s after the app goes to the background. Pausing and resuming makes startScanning
     * choose again, so scanning becomes passive when deviceLocked is set; otherwise it restarts
     * active.
     */
    private void onActiveScanCheck(final UUTimer timer, final Object tag) {
        // Switch to passive scanning if the scanner is not scanning passively yet
        if (this.discoveryRequest != null && !bluetoothScanner.isPassiveScanning()) {
            pauseDiscovery();
            resumeDiscovery();
        }
    }

    /**
     * Only sessions whose device serial matches (case-insensitive), that are not already ending,
     * and that are authenticating or authenticated are interrupted; the others are skipped.
     */
    private void interruptSessionsForSerial(final String serialNumber) {
        try {
            for (final TRBrokerSession session : BrokerSessionRegistry.getAllSessions()) {
                final TRDevice device = session.getDevice();
                if (device != null && device.getSerialNumber().equalsIgnoreCase(serialNumber) && !session.isEnding()) {

                    final AuthState state = session.connectionState;
                    if (state != AuthState.Authenticating
                            && state != AuthState.Authenticated) {
                        continue;
                    }
                    logMessage("interruptSession", "Interrupting session %s - %s", device.getSerialNumber(), device.getDeviceName());

                    // When the interrupt completes, onSessionInterruptDone unblocks the serial.
                    session.interrupt(interruptedSession -> onSessionInterruptDone(device, interruptedSession));
                }
            }
        } catch (final Exception ex) {
            logException("closeAllAuthenticatedSessions", ex);
        }
    }

    private void onSessionInterruptDone(final TRDevice device, final TRBrokerSession session) {
        logMessage("interruptSession", "Session interrupt done for %s - %s", device.getSerialNumber(), device.getDeviceName());
        blockedSerials.remove(device.getSerialNumber());
    }

    /**
     * Needs both the app feature flag and a mode other than Off. All logs every advert; First logs
     * only names not yet in beaconLoggedSerialNumberList. Either way, the name is added to the
     * list.
     */
    private void logBeacon(final BluetoothScanResult foundDevice) {
        if (this.appHasBeaconLoggingFeature) {
            final TRBeaconLoggingMode mode = this.beaconLoggingMode;
            if (mode != TRBeaconLoggingMode.Off
                    && (mode == TRBeaconLoggingMode.All
                    || (mode == TRBeaconLoggingMode.First && !wasBeaconLogged(foundDevice)))) {
                this.addBeaconLoggedSerialNumber(foundDevice);

                final BeaconRecord beacon = new BeaconRecord(foundDevice);

                beacon.setScanId(runGuid);
                beacon.setFrameworkVersion(sdkVersion);
                beacon.setOsVersion(appId);
                beacon.setOsPlatform(appName);

                // Writes one BeaconRecord per logged advert, carrying this run's id and app
                // values.
                DatabaseManager.getInstance().insertBeacon(beacon);
            }
        }
    }

    private boolean wasBeaconLogged(final BluetoothScanResult foundDevice) {
        synchronized (beaconLoggedSerialNumberList) {
            return beaconLoggedSerialNumberList.contains(foundDevice.getName());
        }
    }

    /**
     * Caches a yes/no answer per serial. A miss runs findCredentials, which also fills
     * credentialCache. A null peripheral answers false, so reloadCredentialsFromDb treats a device
     * without a peripheral as having no credential.
     */
    private boolean hasCredential(final BluetoothScanResult peripheral) {
        if (peripheral == null) return false;

        Boolean hasCredential = (Boolean) hasCredentialCache.get(peripheral.getSerialNumber());

        if (hasCredential == null) {
            final ArrayList<TrCookieRecord> list = findCredentials(peripheral);
            hasCredential = list != null && list.size() > 0;
            hasCredentialCache.put(hasCredential, peripheral.getSerialNumber());
        }

        return hasCredential;
    }

    public TRDiscoveryRequest getDiscoveryRequest() {
        return discoveryRequest;
    }

    /**
     * Looks up a system code for a partial beacon, first in systemCodeCache and then in the
     * database. Only found codes are cached, so a serial with no code queries the database every
     * time.
     */
    private Long findSystemCode(final long beaconId) {
        final Long foundSystemCode = (Long) systemCodeCache.get(beaconId);
        if (foundSystemCode != null) {
            return foundSystemCode;
        }
        final Long systemIdFromOwnerSN = DatabaseManager.getInstance().getSystemCodeForSerial(Long.valueOf(beaconId));
        if (systemIdFromOwnerSN != null) {
            logFramework("lookupSystemCode", "Received a partial beacon for device " + beaconId
                    + ", Found system code by owner: " + systemIdFromOwnerSN);
            systemCodeCache.put(systemIdFromOwnerSN, beaconId);
        }
        return systemIdFromOwnerSN;
    }

    /**
     * Order matters: missing API initialization and Bluetooth errors end the call with a fatal
     * error before any state changes. A location error is sent as non-fatal, and discovery still
     * starts.
     */
    public void startDiscovery(final TRDiscoveryRequest request, final ConnectionConfig brokerOptions) {
        if (!DatabaseManager.getInstance().hasValidKpinToken()) {
            notifyDiscoveryError(request, true, new TRError(TRFrameworkError.TRFrameworkErrorApiNotInitialized));
            return;
        }
        final TRError bluetoothError = checkBluetoothError();
        if (bluetoothError != null) {
            notifyDiscoveryError(request, true, bluetoothError);
            return;
        }

        final boolean isSharedPassiveScanning = TRFramework.isSharedPassiveScanning();
        final TRError locationError = TRError.checkLocationSupport(context, isSharedPassiveScanning);
        if (locationError != null) {
            notifyDiscoveryError(request, false, locationError);
        }

        // Replacing a different active request sends that request a fatal cancellation error; the
        // same request passed again just restarts.
        if (this.discoveryRequest != null) {
            if (this.discoveryRequest != request) {
                notifyDiscoveryError(discoveryRequest, true, new TRError(TRFrameworkError.TRFrameworkErrorDiscoveryCancelled));
            }
        }

        // Start a new discovery
        this.discoveryRequest = request;
        this.brokerOptions = brokerOptions;
        // Request values are in seconds; for example, an update frequency of 1.5 becomes 1500 ms,
        // and a restart timeout of 0.5 becomes 500 ms.
        discoveryUpdateFrequency = (long) (request.getDiscoveryUpdateFrequency() * 1000f);
        rescanTimerTimeout = (long) (this.discoveryRequest.getScanRestartWatchdogTimeout() * 1000f);
        outOfRangeTimeout = this.discoveryRequest.getOutOfRangeTimeout();
        rssiOutOfRangeFilterLevel = this.discoveryRequest.getRssiOutOfRangeFilterLevel();

        // A value on the request overrides the CredentialCache feature flag.
        if (this.discoveryRequest.getIncludeOwnerPermissions() != null) {
            includeOwnerPermissions = this.discoveryRequest.getIncludeOwnerPermissions();
        } else {
            includeOwnerPermissions = CredentialCache.getInstance().isFeatureEnabled();
        }

        this.mNoDeviceFoundTimeoutSeconds = this.discoveryRequest.noDeviceFoundTimeout;

        // Set up beacon logging
        this.beaconLoggingMode = this.discoveryRequest.beaconLoggingMode();
        this.appHasBeaconLoggingFeature = TRFramework.hasSharedFeature(TRFeature.BeaconLogging);
        this.runGuid = TextCodecUtils.randomUuidString();
        this.sdkVersion = TRFramework.VERSION_STRING;
        this.appId = DeviceInfoUtil.getPackageName(context);
        this.appName = DeviceInfoUtil.getAppName(context);

        // Build scanner objects that are used for both active and passive scanning
        this.peripheralFilters = buildPeripheralFilters();
        this.scanSettings = buildScanSettings();
        this.scanServiceUuids = buildScanServiceUuids();

        this.deviceLocked = isSharedPassiveScanning;

        this.mDiscoveryStartTime = System.currentTimeMillis();
        if (this.discoveryRequest != null)
            this.discoveryRequest.discoveryStartTime = lastScanStartTime;

        // Caches from the previous run are cleared, but systemCodeCache is kept; only
        // reloadCredentialsFromDb clears it.
        recentDevices.clear();
        hasCredentialCache.clear();
        systemAuthCookieCache.clear();
        credentialCache.clear();

        blockedSerials.clear();

        filterByPermission = this.discoveryRequest.getFilterByPermission();

        // This is the value discoveryStartTime keeps for the run.
        this.discoveryRequest.discoveryStartTime = System.currentTimeMillis();
        beaconLoggedSerialNumberList.clear();
        this.bluetoothScanner.setEnabled(true);

        String logMessage = String.format(Locale.US,
                "Scan Started, OutOfRangeTimeout: %f, UpdateFrequency: %f, RSSI Filter: %d, RSSI Avg Param: %f, ScanId: %s, BeaconLoggingMode: %s",
                request.getOutOfRangeTimeout(), request.getDiscoveryUpdateFrequency(),
                request.getRssiFilterLevel(), request.getRssiAverageParam(),
                runGuid, beaconLoggingMode);

        logFramework("startDiscovery", logMessage);

        // Steps run in this order: RSSI polling for existing sessions, the first scan, the update
        // timer, the started notification, the restart timer, then the no-device timer.
        startAllRssiPolling();

        executeScan("startDiscovery");

        startDiscoveryUpdateTimer();
        notifyDiscoveryStarted(this.discoveryRequest);
        scheduleScanRestart();

        startNoDeviceFoundTimer();
    }

    /**
     * Closes every registered session and cancels all four timers. The request is cleared before
     * the scanner stops, so late callbacks see no discovery; the ended notification still goes to
     * the saved request.
     */
    public void stopDiscovery() {
        logFramework("stopDiscovery", "Stopping discovery");

        this.stopAllSessions();
        this.stopDiscoveryUpdateTimer();
        this.stopScanRestartTimer();
        this.stopNoDeviceFoundTimer();
        this.stopPassiveSwitchTimer();

        if (this.discoveryRequest != null) this.discoveryRequest.discoveryEndTime = System.currentTimeMillis();
        final TRDiscoveryRequest request = this.discoveryRequest;
        this.discoveryRequest = null;

        bluetoothScanner.stopScanning();
        notifyDiscoveryEnded(request);
    }

    /**
     * Keeps the request, the caches and the no-device timer; stops sessions, the update, restart
     * and passive-switch timers, and the scanner. Does nothing when discovery is not active.
     */
    public void pauseDiscovery() {
        logFramework("pauseDiscovery", "Pausing discovery");

        if (this.discoveryRequest != null) {
            this.stopAllSessions();
            this.stopDiscoveryUpdateTimer();
            this.stopScanRestartTimer();
            this.stopPassiveSwitchTimer();
            bluetoothScanner.stopScanning();
            notifyDiscoveryPaused(discoveryRequest);
        }
    }

    /**
     * Called after credentials change. It clears every credential-related cache and the scanner's
     * ignore list, so adverts that were ignored for good are checked again. It then re-checks each
     * cached device.
     */
    public void reloadCredentialsFromDb() {
        try {
            if (this.discoveryRequest != null) {
                hasCredentialCache.clear();
                systemAuthCookieCache.clear();
                credentialCache.clear();
                bluetoothScanner.clearIgnoreList();
                systemCodeCache.clear();

                // Credentials were added or removed; drop devices that no longer have a credential.

                boolean hasChange = false;

                final ArrayList<Long> markDeviceForRemoveList = new ArrayList<>();

                // Removal is deferred to a second loop so that removing entries does not shift the
                // indices that valueAt is reading.
                for (int i = 0; i < recentDevices.size(); i++) {
                    final TRDevice current = (TRDevice) recentDevices.valueAt(i);
                    if (current != null && !hasCredential(current.getPeripheral())) {
                        markDeviceForRemoveList.add(current.getSerialNumberAsLong());
                        // Devices that lost their credential have their peripheral put back on the
                        // ignore list, and their authenticated sessions are interrupted.
                        if (current.getPeripheral() != null)
                            bluetoothScanner.ignorePeripheral(current.getPeripheral().getIdentifier());
                        interruptSessionsForSerial(current.getSerialNumber());
                        hasChange = true;
                    }
                }

                for (final Long key : markDeviceForRemoveList) {
                    recentDevices.remove(key);
                }

                if (hasChange) {
                    // Publishes an empty list when any device was dropped.
                    notifyNearbyDeviceListChanged(this.discoveryRequest, null);
                }
            }
        } catch (final Exception ex) {
            logException("reloadCredentialsFromDb", ex);
        }
    }

    /**
     * Used after pauseDiscovery, after Bluetooth turns on and for scan mode switches; it does
     * nothing when no request is active and does not restart the no-device timer.
     */
    public void resumeDiscovery() {
        logFramework("resumeDiscovery", "Resuming discovery");
        if (this.discoveryRequest != null) {
            this.startAllRssiPolling();
            // Execute a scan immediately and restart the update timer
            executeScan("resumeDiscovery");
            startDiscoveryUpdateTimer();
            notifyDiscoveryResumed(this.discoveryRequest);
            // Restart scanner alarm
            scheduleScanRestart();
        }
    }

    @Override
    public void onAppStateChanged(final AppLifecycleEvent appState) {
        // Going to the background arms the 30 s check that moves to passive scanning. Returning to
        // the foreground cancels that check and, if scanning is passive, restarts it; in the
        // foreground startScanning picks active.
        switch (appState) {
            case Background:
                startPassiveSwitchTimer();
                break;
            case Foreground:
                stopPassiveSwitchTimer();
                // Switch back from passive to active scanning
                if (this.discoveryRequest != null && bluetoothScanner.isPassiveScanning()) {
                    pauseDiscovery();
                    resumeDiscovery();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBluetoothStateChanged(final Integer state) {
        // Only a change to STATE_ON with an active request resumes; turning off is caught by
        // checkBluetoothError on the next tick or restart.
        if (this.discoveryRequest != null && state != null && state.intValue() == BluetoothAdapter.STATE_ON) {
            resumeDiscovery();
        }
    }

    @Override
    public void onIdleModeChanged(final boolean isDeviceIdle) {
    }

    /**
     * Runs when the restart timer fires. It stops the scanner first, then either ends discovery on
     * a Bluetooth error, waits out the rest of the restart interval when scanning too often, or
     * starts a new scan.
     */
    private void restartScan() {
        try {
            if (discoveryRequest == null) {
                logMessage("restartScan", "Scan has been stopped, do not restart it.");
                return;
            }

            bluetoothScanner.stopScanning();

            final TRError bluetoothError = checkBluetoothError();

            if (bluetoothError != null) {
                logMessage("restartScan", "Bluetooth error, stopping scan");
                notifyDiscoveryError(discoveryRequest, true, bluetoothError);
                stopDiscovery();
                return;
            }

            if (isScanningTooOften()) {
                // For example, with a 10000 ms restart timeout and a scan 4000 ms ago, the timer
                // is set for 6000 ms.
                restartScanAfter(computeRemainingRestartDelay());
            } else {
                executeScan("restartScan");
            }

        } catch (final Exception ex) {
            logException("restartScan", ex);
        }
    }

    @Override
    public void onPeripheralFound(final UUBluetoothScanner unnamedScanner, final UUPeripheral unnamedPeripheral) {
        final BluetoothScanResult foundDevice = (BluetoothScanResult) unnamedPeripheral;
        // Marks the advert as coming from the scanner, so lastBeaconTime is updated.
        handlePeripheralFound(foundDevice, true);
    }

    public void startRssiPolling(final TRBrokerSession session) {
        // Polls at the discovery update frequency, and each result goes through onRssiPollResult.
        session.startRssiPolling(context, discoveryUpdateFrequency, peripheral -> onRssiPollResult(session, peripheral));
    }

    /**
     * Poll results feed handlePeripheralFound with isFromScan false, so connected devices keep
     * fresh RSSI without adverts. Once discovery has stopped, the session is closed, which ends
     * its polling.
     */
    private void onRssiPollResult(final TRBrokerSession session, final UUPeripheral peripheral) {
        if (discoveryRequest == null) {
            logMessage("rssiPolling.tick", "No active discovery, ignore RSSI poll result");

            // Kill polling
            session.close();
            return;
        }

        final UUPeripheral.ConnectionState connectionState = peripheral.getConnectionState(context);

        logMessage("rssiPolling.tick", "Device: " + peripheral.getName() + ", connection state: " + connectionState);

        final BluetoothScanResult btScanResult = (BluetoothScanResult) peripheral;
        handlePeripheralFound(btScanResult, false);
    }

    private void startAllRssiPolling() {
        for (final TRBrokerSession session : BrokerSessionRegistry.getAllSessions()) {
            startRssiPolling(session);
        }
    }

    /**
     * Returns null when active scanning is not allowed, so background runs with shared passive
     * scanning are not stopped by Bluetooth support checks.
     */
    private TRError checkBluetoothError() {
        if (canScanActively()) {
            return TRError.checkBluetoothSupport(context);
        }

        return null;
    }

    /**
     * Caches both true and false per system code, so each code queries the database once until the
     * cache is cleared.
     */
    private boolean hasAuthCookie(final long systemCode) {
        Boolean hasSystemAuthCookie = (Boolean) systemAuthCookieCache.get(systemCode);

        if (hasSystemAuthCookie == null) {
            hasSystemAuthCookie = DatabaseManager.getInstance().hasSystemAuthCookie(systemCode);
            systemAuthCookieCache.put(hasSystemAuthCookie, systemCode);
        }

        return hasSystemAuthCookie;
    }

    /**
     * Always closes the session. Connection-type errors drop the device from recentDevices, so it
     * returns only with a new advert. Any other error blocks the serial from quick connect and
     * authenticate until updateDevice or an interrupt unblocks it.
     */
    public void handleSessionEnded(final TRBrokerSession session,
                                   final BrokerSessionData keyboxSession) {
        session.close();

        final TRError error = TRError.fromKeyboxSession(keyboxSession);
        if (error == null || session.getDevice() == null) {
            return;
        }
        final TRDevice device = session.getDevice();
        switch (error.getErrorCode()) {
            case TRFrameworkErrorDeviceConnectionFailure:
            case TRFrameworkErrorBTLEDisconnected:
            case TRFrameworkErrorDeviceCommunicationFailure:
                DebugLogger.log(getClass(), "handleSessionEnded",
                        "Session ended with bluetooth error for broker: " + device.getSerialNumber());
                recentDevices.remove(device.getSerialNumberAsLong());
                break;
            default:
                final String serial = device.getSerialNumber();
                if (serial != null) {
                    blockedSerials.add(serial);
                }
                break;
        }
    }

    /**
     * restartScanner true (from executeScan throttling) ignores the scanner's restart-disabled
     * flag; false (from restartScanAfter) honors it. The start times are captured so
     * onScanRestartTimer can log how late the timer fired.
     */
    private void kickScanRestartTimer(final long delay, final boolean restartScanner) {
        if (!restartScanner && bluetoothScanner.isScanRestartDisabled()) return;

        if (this.discoveryRequest == null) {
            logMessage("kickScanRestartTimer", "Scan has been stopped, do not kick scan timer.");
            return;
        }
        final long startTimeMillis = System.currentTimeMillis();
        final long startTimeNanos = System.nanoTime();

        logMessage("kickScanRestartTimer", "Kicking scan restart timer to fire in: " + delay + " millis.");

        UUTimer.startTimer("TRDeviceScanner.ScanRestartTimerId", delay, null,
                (sender, tag) -> onScanRestartTimer(startTimeMillis, delay, startTimeNanos, sender, tag));
    }

    private void stopScanRestartTimer() {
        UUTimer.cancel("TRDeviceScanner.ScanRestartTimerId");
    }

    /**
     * Counts starts in a 30 s window. For example, with starts at 0, 5, 10 and 15 s, the fifth
     * start at 20 s makes runCount 5, so the wait is 0+30000-20000+1000 = 11000 ms. That sends a
     * non-fatal error and arms the restart timer instead of scanning.
     */
    private void executeScan(final String sourceDebugMessage) {

        // Set even when the start is throttled, so isScanningTooOften measures from this attempt.
        lastScanStartTime = System.currentTimeMillis();

        logFramework("executeScan", "Start Scanning Now from: " + sourceDebugMessage);

        if (runCount == 0) {
            passiveScanCheckStart = System.currentTimeMillis();
            runCount = 1;
        } else {
            final long diff = System.currentTimeMillis() - passiveScanCheckStart;
            // Once 30 s have passed since the window start, the window resets and the count
            // restarts at 1; in the example above, the retry at 31 s resets and scans.
            if (diff < 30000) {
                runCount++;
            } else {
                passiveScanCheckStart = System.currentTimeMillis();
                runCount = 1;
            }
        }

        logMessage("executeScan", "ScanCheckCount: " + runCount + ", ScanCheckStartTime: "
                + DateFormatUtils.formatIso8601Local(passiveScanCheckStart));

        // The scan was started too many times within 30 seconds, pause scanning for a while
        if (runCount >= 5) {

            logMessage("executeScan", "WARNING - System is not scanning!!!");

            // Compute the timeout needed for recovery
            final long diff = passiveScanCheckStart + 30000 - System.currentTimeMillis() + 1000;

            final TRError scanningTooFrequentlyError = new TRError(TRFrameworkError.TRFrameworkErrorScanningTooFrequently);
            scanningTooFrequentlyError.setRecoverySuggestion("Scanning too frequently, scan will automatically resume in "
                    + diff + " milliseconds.");

            // Send an error delegate
            notifyDiscoveryError(discoveryRequest, false, scanningTooFrequentlyError);
            // Stop scanning for awhile
            kickScanRestartTimer(diff, true);
        } else {
            startScanning();
        }
    }

    /**
     * Returns null only for a null device; otherwise returns a list, possibly empty, cached per
     * serial. Empty results are cached too, so repeated misses do not re-query.
     */
    private ArrayList<TrCookieRecord> findCredentials(final BluetoothScanResult foundDevice) {
        if (foundDevice == null) return null;

        final long serial = foundDevice.getSerialNumber();
        final long systemCode = foundDevice.getSystemCode();

        ArrayList<TrCookieRecord> credentials = (ArrayList<TrCookieRecord>) credentialCache.get(serial);
        if (credentials != null) {
            return credentials;
        }
        credentials = new ArrayList<>();

        ArrayList<TrCookieRecord> subCredentials;
        // Environment devices use environment credentials by serial and remote credentials by
        // system code; other devices use authorization credentials by serial and identity
        // credentials by system code.
        if (foundDevice.isEnvironmentDevice()) {
            subCredentials = CredentialCache.getInstance().getEnvironmentCredentials(serial);
        } else {
            subCredentials = CredentialCache.getInstance().getAuthorizationCredentials(serial);
        }

        if (subCredentials != null) {
            credentials.addAll(subCredentials);
        }

        if (includeOwnerPermissions) {
            if (foundDevice.isEnvironmentDevice()) {
                subCredentials = CredentialCache.getInstance().getRemoteCredentials(systemCode);
            } else {
                subCredentials = CredentialCache.getInstance().getIdentityCredentials(systemCode);
            }

            if (subCredentials != null) {
                credentials.addAll(subCredentials);
            }
        }

        credentialCache.put(credentials, serial);

        return credentials;
    }

    /**
     * Turns each device into one entry per credential, and every entry carries the permissions
     * pooled from all of the device's credentials. For example, two credentials, one with device
     * permission and one with owner permission, give two entries that both have both flags set.
     */
    private ArrayList<TRDevice> expandDevicesByCredential(final TRDiscoveryRequest request, final ArrayList<TRDevice> devices) {
        final ArrayList<TRDevice> list = new ArrayList<>();
        for (final TRDevice device : devices) {
            final ArrayList<TrCookieRecord> credentials = findCredentials(device.getPeripheral());

            // Find the tethered session
            final SessionRegistry session = SessionRegistry.find(device);
            if (session != null) {
                // Sets tetheringId on the input device itself, which in the update path is the
                // cached instance.
                device.tetheringId = session.label;
            } else {
                device.tetheringId = null;
            }

            if (credentials != null && credentials.size() > 0) {
                // First, iterate through the entire credential list and figure out what permissions we have
                boolean hasDoorPermission = false;
                boolean hasOwnerPermission = false;
                for (final TrCookieRecord credential : credentials) {
                    if (credential.hasDevicePermission()) {
                        hasDoorPermission = true;
                    }

                    if (credential.hasOwnerPermission()) {
                        hasOwnerPermission = true;
                    }
                }

                // Now add devices to the list based on the credentials
                for (final TrCookieRecord credential : credentials) {
                    final TRDevice newDevice = new TRDevice();
                    newDevice.update(device.getPeripheral(), credential, request);
                    newDevice.updateFrom(device);

                    newDevice.setHasKeyDevicePermission(hasDoorPermission);
                    newDevice.setHasKeyOwnerPermission(hasOwnerPermission);

                    list.add(newDevice);
                }
            } else if (!request.getFilterByPermission()) {
                list.add(device);
            }
        }

        return list;
    }

    private ArrayList<TRDevice> sortAndFilterDevices(final TRDiscoveryRequest request, final ArrayList<TRDevice> originalList) {
        // Sorts the caller's list in place; expansion keeps that order, which processQuickConnect
        // needs.
        originalList.sort(TRDevice.getRssiComparator(false));

        return expandDevicesByCredential(request, originalList);
    }

    /**
     * Remaining part of the restart interval since the last scan start; for example, 10000 - 4000
     * = 6000 ms.
     */
    private long computeRemainingRestartDelay() {
        long timeSinceLastStartScan = 0;
        if (this.lastScanStartTime != 0) {
            timeSinceLastStartScan = System.currentTimeMillis() - this.lastScanStartTime;
        }
        return this.rescanTimerTimeout - timeSinceLastStartScan;
    }

    private void restartScanAfter(final long delay) {
        kickScanRestartTimer(delay, false);
    }

    private void startPassiveSwitchTimer() {
        // Arms the one check that onActiveScanCheck makes 30 s after the app goes to the
        // background.
        UUTimer.startTimer("PassiveScanningSwitch_TimerID", 30000L, null, this::onActiveScanCheck);
    }

    private void stopPassiveSwitchTimer() {
        UUTimer.cancel("PassiveScanningSwitch_TimerID");
    }

    private void startNoDeviceFoundTimer() {
        // Seconds to milliseconds; for example, 20 becomes 20000 ms.
        UUTimer.startTimer("Discovery_NoDeviceFoundTimer", mNoDeviceFoundTimeoutSeconds * 1000L, null, this::onNoDeviceFoundTimer);
    }

    /**
     * Starts the repeating timer that delivers discovery updates.
     */
    private void startDiscoveryUpdateTimer() {
        // Canceling first keeps a single repeating timer under this id, even when resume is called
        // while the timer is already running.
        stopDiscoveryUpdateTimer();
        discoveryUpdateBaseTime = 0;
        new UUTimer("TRDeviceScanner.DiscoveryUpdateTimerId", discoveryUpdateFrequency, true,
                null, this::onDiscoveryUpdateTimer).start();
    }

    private void stopDiscoveryUpdateTimer() {
        UUTimer.cancel("TRDeviceScanner.DiscoveryUpdateTimerId");
    }

    /**
     * Closes every session in BrokerSessionRegistry, not only the sessions started by this
     * scanner.
     */
    private void stopAllSessions() {
        for (final TRBrokerSession session : BrokerSessionRegistry.getAllSessions()) {
            session.close();
        }
    }

    private void onDiscoveryUpdateTimer(final UUTimer timer, final Object tag) {
        handleDiscoveryUpdate();
    }

    /**
     * A null list is published as empty. Sorting, expansion and quick connect run only when the
     * request has a delegate. The finally block cancels the no-device timer for any non-empty
     * list, even without a request or delegate, or when an error is thrown.
     */
    private void notifyNearbyDeviceListChanged(final TRDiscoveryRequest request, final ArrayList<TRDevice> filteredDevices) {
        if (request == null) {
            if (filteredDevices != null && filteredDevices.size() > 0) {
                stopNoDeviceFoundTimer();
            }
            return;
        }
        try {
            final TRDiscoveryRequest.TRDiscoveryDelegate delegate = request.getDelegate();
            if (delegate != null) {
                ArrayList<TRDevice> list = filteredDevices;
                if (list == null) {
                    list = new ArrayList<>();
                }

                final ArrayList<TRDevice> sortedList = sortAndFilterDevices(request, list);
                processQuickConnect(sortedList);

                // Delivery is posted through CallbackDispatcher, so the delegate runs outside the
                // update tick.
                CallbackDispatcher.post(new AdvertiseTask(0, delegate, sortedList));
            }
        } catch (final Exception ex) {
            logException("notifyNearbyDeviceListChanged", ex);
        } finally {
            if (filteredDevices != null && filteredDevices.size() > 0) {
                stopNoDeviceFoundTimer();
            }
        }
    }

    /**
     * Catches delegate exceptions so they do not escape into the dispatcher.
     */
    static void dispatchNearbyDevicesChanged(final TRDiscoveryRequest.TRDiscoveryDelegate delegate, final ArrayList<TRDevice> devices) {
        try {
            delegate.nearbyDevicesChanged(devices);
        } catch (final Exception ex) {
            logException("notifyNearbyDeviceListChanged.run", ex);
        }
    }

    /**
     * Called on the timer callback, invoking the request's stop callback directly rather than
     * posting it.
     */
    private void notifyNoDevicesFound(final TRDiscoveryRequest request) {
        if (request == null) return;
        try {
            final TRDiscoveryRequest.DiscoveryEndedCallback discoveryEndedDelegate = request.discoveryStopCallback;
            if (discoveryEndedDelegate != null) {
                discoveryEndedDelegate.invoke();
            }
        } catch (final Exception ex) {
            logException("notifyNoDevicesFound", ex);
        }
    }

    /**
     * The public delegate call is posted, while the internal start callback runs directly in this
     * call.
     */
    private void notifyDiscoveryStarted(final TRDiscoveryRequest request) {
        if (request == null) return;
        try {
            final TRDiscoveryRequest.TRDiscoveryDelegate delegate = request.getDelegate();
            if (delegate != null) {
                CallbackDispatcher.post(new DiscoveryStartedRunnable(delegate, 0));
            }

            notifyInternalDiscoveryStarted(request);
        } catch (final Exception ex) {
            logException("notifyDiscoveryStarted", ex);
        }
    }

    static void dispatchDiscoveryStarted(final TRDiscoveryRequest.TRDiscoveryDelegate delegate) {
        try {
            delegate.discoveryStarted();
        } catch (final Exception ex) {
            logException("notifyDiscoveryStarted.run", ex);
        }
    }

    private void notifyInternalDiscoveryStarted(final TRDiscoveryRequest request) {
        try {
            final TRDiscoveryRequest.DiscoveryStartedCallback discoveryStartedDelegate = request.discoveryStartCallback;
            if (discoveryStartedDelegate != null) {
                discoveryStartedDelegate.invoke();
            }
        } catch (final Exception ex) {
            logException("notifyInternalDiscoveryStarted", ex);
        }
    }

    /**
     * Sends the paused notification through the request's entered-region callback, posted via
     * CallbackDispatcher.
     */
    private void notifyDiscoveryPaused(final TRDiscoveryRequest request) {
        if (request == null) return;

        try {
            final TRDiscoveryRequest.DiscoveryPausedCallback pausedDelegate = request.getEnteredRegionCallback();
            if (pausedDelegate != null) {
                CallbackDispatcher.post(new DiscoveryCallbackRunnable(1, pausedDelegate));
            }
        } catch (final Exception ex) {
            logException("notifyDiscoveryPaused", ex);
        }
    }

    static void dispatchDiscoveryPaused(final TRDiscoveryRequest.DiscoveryPausedCallback callback) {
        try {
            callback.invoke();
        } catch (final Exception ex) {
            logException("notifyDiscoveryPaused.run", ex);
        }
    }

    /**
     * Sends the resumed notification through the request's exited-region callback, posted via
     * CallbackDispatcher.
     */
    private void notifyDiscoveryResumed(final TRDiscoveryRequest request) {
        if (request == null) return;

        try {
            final TRDiscoveryRequest.DiscoveryResumedCallback resumedDelegate = request.getExitedRegionCallback();
            if (resumedDelegate != null) {
                CallbackDispatcher.post(new DiscoveryCallbackRunnable(2, resumedDelegate));
            }
        } catch (final Exception ex) {
            logException("notifyDiscoveryResumed", ex);
        }
    }

    static void dispatchDiscoveryResumed(final TRDiscoveryRequest.DiscoveryResumedCallback callback) {
        try {
            callback.invoke();
        } catch (final Exception ex) {
            logException("notifyDiscoveryResumed.run", ex);
        }
    }

    private void notifyDiscoveryEnded(final TRDiscoveryRequest request) {
        if (request == null) return;

        try {
            final TRDiscoveryRequest.TRDiscoveryDelegate delegate = request.getDelegate();
            if (delegate != null) {
                CallbackDispatcher.post(new DiscoveryStartedRunnable(delegate, 1));
            }
        } catch (final Exception ex) {
            logException("notifyDiscoveryEnded", ex);
        }
    }

    static void dispatchDiscoveryEnded(final TRDiscoveryRequest.TRDiscoveryDelegate delegate) {
        try {
            delegate.discoveryEnded();
        } catch (final Exception ex) {
            logException("notifyDiscoveryEnded.run", ex);
        }
    }

    /**
     * Logs every error even when there is no request. Callers pass fatal for API, Bluetooth and
     * cancellation errors, and non-fatal for location and throttling errors.
     */
    private void notifyDiscoveryError(final TRDiscoveryRequest request,
                                      final boolean fatal,
                                      final TRError error) {
        logFramework("notifyDiscoveryError", "Discovery Error: " + Strings.toStringOrEmpty(error));

        if (request == null) return;

        try {
            final TRDiscoveryRequest.TRDiscoveryDelegate delegate = request.getDelegate();
            if (delegate != null) {
                CallbackDispatcher.post(() -> {
                    try {
                        delegate.discoveryError(fatal, error);
                    } catch (final Exception ex) {
                        logException("notifyDiscoveryError.run", ex);
                    }
                });
            }
        } catch (final Exception ex) {
            logException("notifyDiscoveryError", ex);
        }
    }

    /**
     * Logs how far the firing drifted from the requested delay (for example, 500 requested and 530
     * elapsed gives -30), then restarts the scan.
     */
    private void onScanRestartTimer(final long startTimeMillis,
                                    final long delay,
                                    final long startTimeNanos,
                                    final UUTimer sender,
                                    final Object tag) {
        final long finishTimeMillis = System.currentTimeMillis();
        final long finishTimeNanos = System.nanoTime();
        final long elapsedTimeMillis = finishTimeMillis - startTimeMillis;
        final long diffNanos = finishTimeNanos - startTimeNanos;
        logMessage("kickScanRestartTimer.onTimer", "Timer fired in " + elapsedTimeMillis + " millis. " +
                "Delta from desired fire time: " + (delay - elapsedTimeMillis)
                + " millis., nanoDiff: " + diffNanos);
        restartScan();
    }

    /**
     * False when discovery is off, when the serial is blocked after a failed session, or when no
     * connect delegate is set; otherwise the delegate decides.
     */
    private boolean shouldConnect(final TRDevice device) {
        if (this.discoveryRequest != null && !blockedSerials.contains(device.getSerialNumber())) {
            final TRDiscoveryRequest.TRShouldConnectDelegate delegate = this.discoveryRequest.getDeviceShouldConnectDelegate();
            if (delegate != null) {
                return delegate.shouldConnectDevice(this.discoveryRequest, device);
            }
        }
        return false;
    }

    /**
     * Same gate as shouldConnect, but asks the authenticate delegate.
     */
    private boolean shouldAuthenticate(final TRDevice device) {
        if (this.discoveryRequest != null && !blockedSerials.contains(device.getSerialNumber())) {
            final TRDiscoveryRequest.TRShouldAuthenticateDelegate delegate = this.discoveryRequest.getDeviceShouldAuthenticateDelegate();
            if (delegate != null) {
                return delegate.shouldAuthenticateDevice(this.discoveryRequest, device);
            }
        }
        return false;
    }

    private String getPinCode() {
        final TRDiscoveryRequest request = this.discoveryRequest;
        return request != null ? request.getPinCodeForAuthentication() : null;
    }

    /**
     * Each device is expanded by credential, so every credential variant gets its own entered or
     * exited notification. With filterByPermission and no credentials, the list is empty and no
     * notification goes out.
     */
    private void notifyIntentRegionChanges(final TRDevice device) {
        final TRDiscoveryRequest request = this.discoveryRequest;
        if (request != null) {
            final boolean hasEnteredDelegate =
                    request.getDeviceEnteredIntentRegionDelegate() != null
                            && device.getDidEnterIntentRegion();

            final boolean hasExitedDelegate = this.discoveryRequest.getDeviceExitedIntentRegionDelegate() != null
                    && device.getDidExitIntentRegion();

            if (hasEnteredDelegate || hasExitedDelegate) {
                // If we're using credentials, one device may expand to multiple devices.
                ArrayList<TRDevice> deviceList = new ArrayList<>();
                deviceList.add(device);

                deviceList = expandDevicesByCredential(this.discoveryRequest, deviceList);
                if (deviceList != null) {
                    for (final TRDevice newDevice : deviceList) {
                        if (hasEnteredDelegate) {
                            notifyDeviceEnteredIntentRegion(this.discoveryRequest, newDevice);
                        }

                        if (hasExitedDelegate) {
                            notifyDeviceExitedIntentRegion(this.discoveryRequest, newDevice);
                        }
                    }
                }
            }
        }
    }

    /**
     * @param devices Must be sorted in RSSI prior to function call.
     */
    private void processQuickConnect(final ArrayList<TRDevice> devices) {
        if (this.brokerOptions != null) {
            for (final TRDevice device : devices) {
                if (shouldAuthenticate(device)) {
                    final String pinCode = getPinCode();
                    if (pinCode != null) {
                        // Quick authenticate
                        final ConnectionConfig opt = brokerOptions.copyConfig();
                        opt.device = device;
                        opt.request = new DKOperationRequest(opt.device, DKOperationAuthentication.userPin(pinCode));
                        TRBrokerSession.startAuthenticatedSession(this, opt);
                        continue;
                    }
                    logMessage("processQuickConnectLogic", "Null pin code, cannot authenticate with %s - %s",
                            device.getSerialNumber(), device.getDeviceName());
                    continue;
                }
                if (shouldConnect(device)) {
                    // Quick connect
                    final ConnectionConfig opt = brokerOptions.copyConfig();
                    opt.device = device;
                    opt.request = new DKOperationRequest(device);
                    TRBrokerSession.startSession(this, opt);
                }
            }
        } else {
            logMessage("processQuickLogic", "Broker session options are null, unable to perform quick connect or quick auth");
        }
    }

    private void notifyDeviceEnteredIntentRegion(final TRDiscoveryRequest discoveryRequest, final TRDevice device) {
        if (discoveryRequest == null) return;

        try {
            final TRDiscoveryRequest.TRDeviceDelegate delegate = discoveryRequest.getDeviceEnteredIntentRegionDelegate();
            if (delegate != null) {
                CallbackDispatcher.post(() -> dispatchDeviceEnteredIntentRegion(delegate, device));
            }
        } catch (final Exception ex) {
            logException("notifyDeviceEnteredIntentRegion", ex);
        }
    }

    private static void dispatchDeviceEnteredIntentRegion(final TRDiscoveryRequest.TRDeviceDelegate delegate, final TRDevice device) {
        try {
            delegate.onComplete(device);
        } catch (final Exception ex) {
            logException("notifyDeviceEnteredIntentRegion.run", ex);
        }
    }

    private void notifyDeviceExitedIntentRegion(final TRDiscoveryRequest discoveryRequest, final TRDevice device) {
        if (discoveryRequest == null) return;

        try {
            final TRDiscoveryRequest.TRDeviceDelegate delegate = discoveryRequest.getDeviceExitedIntentRegionDelegate();
            if (delegate != null) {
                CallbackDispatcher.post(() -> dispatchDeviceExitedIntentRegion(delegate, device));
            }
        } catch (final Exception ex) {
            logException("deviceExitedIntentRegion", ex);
        }
    }

    private static void dispatchDeviceExitedIntentRegion(final TRDiscoveryRequest.TRDeviceDelegate delegate, final TRDevice device) {
        try {
            delegate.onComplete(device);
        } catch (final Exception ex) {
            logException("deviceExitedIntentRegion.run", ex);
        }
    }

    /**
     * Partial adverts (no system code) are accepted only for devices already cached. A new device
     * must be at or above the request's RSSI filter level; a known device is updated whatever its
     * RSSI. Nothing is stored once discovery has stopped.
     */
    private void handlePeripheralFound(final BluetoothScanResult foundDevice, boolean isFromScan) {
        if (isFromScan) {
            this.lastBeaconTime = System.currentTimeMillis();
        }

        logMessage("handlePeripheralFound", "Got beacon from: " + foundDevice.toString()
                + ", appState: "
                + TRAppLifecycleObserver.getAppStateName()
                + ", isLocked: "
                + TRAppLifecycleObserver.isDeviceLocked());

        final boolean hasSystemCode = foundDevice.hasSystemCode();

        TRDevice d = (TRDevice) recentDevices.get(foundDevice.getSerialNumber());
        if (d == null && !hasSystemCode) {
            logFramework("handlePeripheralFound", "Received a partial beacon for device " + foundDevice.getName()
                    + ", " + foundDevice.getAddress());
            // Partial broadcast with no previous system code. exit here.
            scheduleScanRestart();
            return;
        }
        final boolean notFound = d == null;
        if (notFound) d = new TRDevice();

        if (this.discoveryRequest != null) {
            final int rssiFilterLevel = this.discoveryRequest.getRssiFilterLevel();
            // For example, with a level of -80, a new device at -85 is ignored, while a device
            // already cached at -85 is still updated.
            if (notFound && foundDevice.getRssi() < rssiFilterLevel) {
                logMessage("handlePeripheralFound", "New beacon from device " + d.getSerialNumber()
                        + " not above RSSI threshold, ignoring");
            } else {
                d.update(foundDevice, null, this.discoveryRequest);
                recentDevices.put(d, d.getSerialNumberAsLong());

                scheduleScanRestart();
                notifyIntentRegionChanges(d);
            }
        }
    }

    /**
     * Ignores invalid adverts and non-scan-result peripherals for good. Every valid advert is
     * passed to logBeacon before the credential checks, so adverts that are later ignored are
     * still logged. The credential and auth cookie checks apply only when filterByPermission is
     * set.
     */
    public class CredentialPeripheralFilter implements UUPeripheralFilter {
        private CredentialPeripheralFilter() {
        }

        @Override
        public Result filter(final UUPeripheral peripheral) {
            if (peripheral instanceof BluetoothScanResult) {
                final BluetoothScanResult foundDevice = (BluetoothScanResult) peripheral;

                if (!foundDevice.isValid()) {
                    return Result.IgnoreForever;
                }

                logBeacon(foundDevice);

                final boolean hasCredential = hasCredential(foundDevice);
                if (filterByPermission) {
                    if (!hasCredential) {
                        logFramework("handlePeripheralFound",
                                "Found no credential for device " + peripheral.getName() + ", " + peripheral.getAddress());
                        return Result.IgnoreForever;
                    }

                    // Partial beacons get their system code from the owner lookup, so the auth
                    // cookie check below has a code to test.
                    if (!foundDevice.hasSystemCode()) {
                        final Long systemIdFromOwnerSN = findSystemCode(foundDevice.getSerialNumber());
                        if (systemIdFromOwnerSN != null) {
                            foundDevice.setSystemCode(systemIdFromOwnerSN.longValue());
                        }
                    }

                    // Only non-environment devices need an auth cookie for their system code.
                    if (!foundDevice.isEnvironmentDevice() && !hasAuthCookie(foundDevice.getSystemCode())) {
                        logFramework("handlePeripheralFound",
                                "Found no system auth cookie for device " + peripheral.getName() + ", " + peripheral.getAddress());
                        return Result.IgnoreForever;
                    }
                }

                return Result.Discover;
            } else {
                return Result.IgnoreForever;
            }
        }
    }

    /**
     * Captures the level once when built, so it uses the value from the request that was current
     * at startDiscovery.
     */
    public static class RssiPeripheralFilter implements UUPeripheralFilter {
        final private int rssiFilterLevel;

        public RssiPeripheralFilter(final TRDiscoveryRequest discoveryRequest) {

            this.rssiFilterLevel = discoveryRequest.getRssiFilterLevel();
        }

        @Override
        public Result filter(final UUPeripheral peripheral) {
            // Strictly greater: with a level of -80, -75 is discovered and -80 is ignored.
            // IgnoreOnce, not IgnoreForever, lets later stronger adverts from the same peripheral
            // through.
            if (peripheral.getRssi() > this.rssiFilterLevel) {
                return Result.Discover;
            } else {
                return Result.IgnoreOnce;
            }
        }
    }

    /**
     * Drops the device from the recent devices, so it is listed again only after a new advert.
     */
    public void removeDevice(final TRDevice device) {
        recentDevices.remove(device.getSerialNumberAsLong());
    }

    // Static entry points for the callback adapters (TimerCallback, SessionActionRunnable) that
    // stand in for this class's method references.
    static void forwardNoDeviceFoundTimer(final DiscoveryScanner scanner, final UUTimer timer, final Object tag) {
        scanner.onNoDeviceFoundTimer(timer, tag);
    }

    static void forwardActiveScanCheck(final DiscoveryScanner scanner, final UUTimer timer, final Object tag) {
        scanner.onActiveScanCheck(timer, tag);
    }

    static void forwardDiscoveryUpdateTimer(final DiscoveryScanner scanner, final UUTimer timer, final Object tag) {
        scanner.onDiscoveryUpdateTimer(timer, tag);
    }

    static void forwardInterruptDone(final DiscoveryScanner scanner, final TRDevice device, final TRBrokerSession session) {
        scanner.onSessionInterruptDone(device, session);
    }

    static void forwardRssiPollTick(final DiscoveryScanner scanner, final TRBrokerSession session, final UUPeripheral peripheral) {
        scanner.onRssiPollResult(session, peripheral);
    }

    /**
     * Milliseconds since discoveryUpdateBaseTime; handleDiscoveryUpdate skips a tick when this is
     * below discoveryUpdateFrequency.
     */
    private long timeSinceLastUpdate() {
        return System.currentTimeMillis() - discoveryUpdateBaseTime;
    }

}
