/*
 * Holds the tuning values and listener hooks for one nearby-device discovery run, and reads and
 * writes the stored defaults those values start from. A request is built only through
 * discoveryRequest(). Its private constructor copies each default out of the DatabaseManager
 * singleton at that moment, or keeps the compiled DEFAULT_ constants when there is no singleton.
 * After that, the instance setters change only this request. The static setDefault methods write
 * through to DatabaseManager and so affect only requests built afterwards. The begin and end
 * timestamps and the start and stop callbacks are package-visible, with no public setter here, and
 * getDiscoveryDuration derives its result from the two timestamps.
 */
package com.brivono.fs.trframework;

import android.bluetooth.le.ScanSettings;

import java.util.ArrayList;

/**
 * Defines the Discovery Request to use when searching for nearby Devices
 */
@SuppressWarnings("WeakerAccess")
final public class TRDiscoveryRequest {
    /**
     * Starts at the compiled default, as do the other stored-default fields below. The constructor
     * overwrites all of them whenever a DatabaseManager instance exists, so the initializers only
     * matter when there is none.
     */
    private float rssiAverageParam = DEFAULT_RSSI_AVG_PARAM;
    /**
     * Both timestamps start at 0 and have no setter in this class. getDiscoveryDuration subtracts
     * begin from end, so the pair must be set together for the duration to mean anything.
     */
    long discoveryStartTime;
    long discoveryEndTime;
    private int rssiFilterLevel = DEFAULT_RSSI_FILTER_LEVEL;

    /**
     * Its compiled default of -130 sits 10 below DEFAULT_RSSI_FILTER_LEVEL (-120). The setters
     * never check these two levels against each other, so any pairing can be stored.
     */
    private int rssiOutOfRangeFilterLevel = DEFAULT_RSSI_OUT_OF_RANGE_FILTER_LEVEL;
    /**
     * Seconds, like the other float timing fields that follow (update frequency, watchdog timeout
     * and intent-to-open time).
     */
    private float outOfRangeTimeout = DEFAULT_OUT_OF_RANGE_TIMEOUT;
    private float discoveryUpdateFrequency = DEFAULT_UPDATE_FREQUENCY;
    private float scanRestartWatchdogTimeout = DEFAULT_SCAN_RESTART_WATCHDOG_TIMEOUT;
    /**
     * Held as a float, while the general and out-of-range RSSI levels above are ints, so
     * fractional thresholds such as -60.5 survive here but not there.
     */
    private float intentToOpenRssi = DEFAULT_INTENT_TO_OPEN_RSSI;
    private float intentToOpenTime = DEFAULT_INTENT_TO_OPEN_TIME;
    private boolean filterByPermission = DEFAULT_FILTER_BY_PERMISSION;
    /**
     * The constructor never touches the delegates, so they stay null until a setter assigns them,
     * even when stored defaults exist.
     */
    private TRDiscoveryDelegate discoveryDelegate;
    private TRDeviceDelegate deviceEnteredIntentRegionDelegate;
    private TRDeviceDelegate deviceExitedIntentRegionDelegate;
    /**
     * The deprecated delegate and the PIN code are plain stored values with getter and setter
     * pairs, and they have no stored default.
     */
    @Deprecated
    private TRShouldAuthenticateDelegate shouldAuthenticateDelegate;
    @Deprecated
    private TRShouldConnectDelegate shouldConnectDelegate;
    /**
     * Null unless setScanSettings is called; DatabaseManager keeps no default for it.
     */
    private ScanSettings scanSettings = null;

    long scanStartTime = 0;

    /**
     * Seconds without any device listed after which the discovery-ended callback is invoked;
     * DiscoveryScanner starts that timer with each discovery.
     */
    long noDeviceFoundTimeout = 0;

    /**
     * A boxed Boolean with three states. Null is both the compiled default and a value the store
     * or the setter may supply, so callers must check for null before unboxing.
     */
    private Boolean includeOwnerPermissions = DEFAULT_INCLUDE_OWNER_PERMISSIONS;

    private TRBeaconLoggingMode beaconLoggingMode = DEFAULT_BEACON_LOGGING_MODE;

    /**
     * The entered-region slot has the paused callback type and the exited-region slot has the
     * resumed type. Only getters expose them here, so they read as null unless package code
     * assigns them.
     */
    private DiscoveryPausedCallback enteredRegionCallback;
    private DiscoveryResumedCallback exitedRegionCallback;
    @Deprecated
    private String pinCodeForAuthentication = null;

    /**
     * The DiscoveryStartedCallback interface is used to provide callback notification
     * when the discovery process starts.
     */
    public interface DiscoveryStartedCallback {
        void invoke();
    }
    /**
     * Package-visible slot for the started callback, with no accessor in this class, so it stays
     * null until package code sets it.
     */
    DiscoveryStartedCallback discoveryStartCallback;

/**
 * The DiscoveryEndedCallback interface is used to provide callback notification
 * when the discovery process ends.
 */
    public interface DiscoveryEndedCallback {
        void invoke();
    }
    /**
     * Package-visible slot for the ended callback, with the same visibility and null start as the
     * started callback above.
     */
    DiscoveryEndedCallback discoveryStopCallback;

    /**
     * The DiscoveryPausedCallback interface is used to provide callback notification
     * when the discovery process pauses.
     */
    public interface DiscoveryPausedCallback {
        void invoke();
    }

    /**
     * The DiscoveryResumedCallback interface is used to provide callback notification
     * when the discovery process resumes.
     */
    public interface DiscoveryResumedCallback {
        void invoke();
    }
    /**
     * Default RSSI Filter Level for Discovered Devices.  Devices not above this RSSI threshold
     * will not be shown.
     **/
    static final public int DEFAULT_RSSI_FILTER_LEVEL = -120;

    /**
     * Default RSSI Out of Range Filter Level.  Devices that drop below this RSSI level
     * for the Out of Range Timeout period will be considered Out of Range.
     **/
    static final public int DEFAULT_RSSI_OUT_OF_RANGE_FILTER_LEVEL = -130;

    /**
     * Default length of time, in seconds, before a device that is out of range of the interface is
     * removed from the list of Nearby Devices.
     **/
    static final public float DEFAULT_OUT_OF_RANGE_TIMEOUT = 10.0f;

    /**
     * Default amount of time, in seconds, between determining if the Nearby Devices list is
     * no longer current and then updated it.
     **/
    static final public float DEFAULT_UPDATE_FREQUENCY = 1.0f;

    /**
     * Default amount of time, in seconds, since the last time any device was discovered in which the
     * discovery process will restart if appropriate.
     **/
    static final public float DEFAULT_SCAN_RESTART_WATCHDOG_TIMEOUT = 6.0f;

    /**
     * Default Intent to Open Rssi Filter Level for Discovered Devices.  Devices not above this RSSI threshold
     * will not open.
     **/
    static final public float DEFAULT_INTENT_TO_OPEN_RSSI = -60f;

    /**
     * Default Intent to Open Time.  Devices that meet the Intent to Open Rssi Filter Level for this
     * much time will automatically open.
     **/
    static final public float DEFAULT_INTENT_TO_OPEN_TIME = 1f;

    /**
     * Default Filter By Permission from Discovered Devices.
     * Devices not with a valid permission will not be discovered.
     **/
    static final public boolean DEFAULT_FILTER_BY_PERMISSION = true;

    /**
     * Default logging mode for beacons discovered during a discovery session.
     **/
    static final public TRBeaconLoggingMode DEFAULT_BEACON_LOGGING_MODE = TRBeaconLoggingMode.Off;

    /**
     * Default Discovery for Broker UUID.
     * Whether or not to scan for Locks that match Service UUID or Broker UUID.
     **/
    static final public boolean DEFAULT_SCAN_FOR_BROKER_UUID = false;

    /**
     * Default include owner permissions
     */
    static final public Boolean DEFAULT_INCLUDE_OWNER_PERMISSIONS = null;

    /**
     * Default Rssi Average Filter Level.
     **/
    static final public float DEFAULT_RSSI_AVG_PARAM = 0.75f;

    /**
     * Initializes the request from the stored defaults, if available.
     */
    private TRDiscoveryRequest() {
        // Fetched once into a local so all eleven settings are read from the same instance. When
        // it is null, every field keeps the DEFAULT_ constant from its initializer.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null) {
            // Each line copies one stored default, so their order doesn't matter. Delegates, scan
            // settings, callbacks and timestamps are not stored defaults and keep their initial
            // null or 0.
            rssiFilterLevel = databaseManager.getDefaultRssiFilterLevel();
            rssiOutOfRangeFilterLevel = databaseManager.getDefaultRssiOutOfRangeFilterLevel();
            rssiAverageParam = databaseManager.getDefaultRssiAvgParam();
            outOfRangeTimeout = databaseManager.getDefaultOutOfRangeTimeout();
            discoveryUpdateFrequency = databaseManager.getDefaultUpdateFrequency();
            scanRestartWatchdogTimeout = databaseManager.getDefaultScanRestartWatchdog();
            intentToOpenRssi = databaseManager.getDefaultIntentToOpenRssi();
            intentToOpenTime = databaseManager.getDefaultIntentToOpenTime();
            filterByPermission = databaseManager.getDefaultFilterByPermission();
            beaconLoggingMode = databaseManager.getBeaconLoggingMode();
            includeOwnerPermissions = databaseManager.getIncludeOwnerPermissions();
        }
    }

    /**
     * @return Default Discovery Request
     */
    public static TRDiscoveryRequest discoveryRequest() {
        // Always returns a new instance, so no two requests share state. Each one is a snapshot of
        // the stored defaults as they stand when this call is made.
        return new TRDiscoveryRequest();
    }

    /**
     * @return Default beacon logging mode
     **/
    public static TRBeaconLoggingMode getDefaultBeaconLoggingMode() {
        // Every static getDefault method follows this pattern: return the stored value when
        // DatabaseManager.getInstance() is non-null, else the compiled constant. With no instance,
        // this one returns Off.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getBeaconLoggingMode();
        else
            return DEFAULT_BEACON_LOGGING_MODE;
    }

    /**
     * @return Default filter by permission
     **/
    public static boolean getDefaultFilterByPermission() {
        // With no DatabaseManager instance this returns true.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getDefaultFilterByPermission();
        else
            return DEFAULT_FILTER_BY_PERMISSION;
    }

    /***
     * @return Default include owner permissions
     */
    public static Boolean getDefaultIncludeOwnerPermissions() {
        // Can return null on both paths: the store may hold null, and the compiled fallback is
        // null.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getIncludeOwnerPermissions();
        return DEFAULT_INCLUDE_OWNER_PERMISSIONS;
    }

    /**
     * @return Default Intent To Open RSSI
     **/
    @SuppressWarnings("WeakerAccess")
    static public float getDefaultIntentToOpenRssi() {
        // Falls back to -60. Unlike the int-valued RSSI filter getters, this one returns a float.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getDefaultIntentToOpenRssi();
        else
            return DEFAULT_INTENT_TO_OPEN_RSSI;
    }

    /**
     * @return Default Intent To Open Time
     **/
    static public float getDefaultIntentToOpenTime() {
        // Falls back to 1 second.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getDefaultIntentToOpenTime();
        else
            return DEFAULT_INTENT_TO_OPEN_TIME;
    }

    /**
     * @return Default Out of Range Timeout
     **/
    static public float getDefaultOutOfRangeTimeout() {
        // Falls back to 10 seconds.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getDefaultOutOfRangeTimeout();
        else
            return DEFAULT_OUT_OF_RANGE_TIMEOUT;
    }

    /***
     * @return Default Rssi Average Parameter
     */
    static public float getDefaultRssiAverageParam() {
        // Falls back to 0.75. The store's getter for this value is named getDefaultRssiAvgParam.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getDefaultRssiAvgParam();
        return DEFAULT_RSSI_AVG_PARAM;
    }

    /**
     * @return Default RSSI Filter Level
     **/
    static public int getDefaultRssiFilterLevel() {
        // Falls back to -120.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getDefaultRssiFilterLevel();
        else
            return DEFAULT_RSSI_FILTER_LEVEL;
    }
    /**
     * @return Default RSSI Out Of Range Filter Level
     **/
    static public int getDefaultRssiOutOfRangeFilterLevel() {
        // Same fallback rule, but it calls getInstance() for the check and again for the read
        // instead of keeping a local. Falls back to -130.
        if (DatabaseManager.getInstance() != null)
            return DatabaseManager.getInstance().getDefaultRssiOutOfRangeFilterLevel();
        else
            return DEFAULT_RSSI_OUT_OF_RANGE_FILTER_LEVEL;
    }

    /**
     * @return Default Scan Restart Watchdog Timeout
     **/
    @SuppressWarnings("unused")
    static public float getDefaultScanRestartWatchdogTimeout() {
        // Falls back to 6 seconds. The store's getter is named getDefaultScanRestartWatchdog.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getDefaultScanRestartWatchdog();
        else
            return DEFAULT_SCAN_RESTART_WATCHDOG_TIMEOUT;
    }

    /**
     * @return Default Discovery Update Frequency
     **/
    static public float getDefaultUpdateFrequency() {
        // Falls back to 1 second.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            return databaseManager.getDefaultUpdateFrequency();
        else
            return DEFAULT_UPDATE_FREQUENCY;
    }

    /**
     * Set default beacon logging mode
     */
    public static void setDefaultBeaconLoggingMode(TRBeaconLoggingMode mode) {
        // Every static setDefault method writes only to the DatabaseManager store. With no
        // instance, the value is dropped without error, and a later discoveryRequest() still gets
        // the compiled constant. Requests already built keep the values they copied.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setBeaconLoggingMode(mode);
    }

    /**
     * Set default filter by permission
     */
    static public void setDefaultFilterByPermission(boolean enabled) {
        // Stored through setFilterByPermission, which is the store's name for this default.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setFilterByPermission(enabled);
    }

    /**
     * Sets default for include owner permissions filter
     */
    public static void setDefaultIncludeOwnerPermissions(Boolean includeOwnerPermissions) {
        // Null passes straight to the store, and getDefaultIncludeOwnerPermissions can later
        // return it.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setIncludeOwnerPermissions(includeOwnerPermissions);
    }

    /**
     * Sets the default Intent to Open Time
     */
    @SuppressWarnings("WeakerAccess")
    static public void setDefaultIntentOpenTime(float time) {
        // Despite the shorter method name, this writes the intent-to-open time through
        // setDefaultIntentToOpenTime.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setDefaultIntentToOpenTime(time);
    }

    /***
     * Set the default Intent to Open RSSI
     */
    @SuppressWarnings("WeakerAccess")
    static public void setDefaultIntentToOpenRssi(float rssi) {
        // The value is stored as given, with no range check here.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setDefaultIntentToOpenRssi(rssi);
    }

    /**
     * Set the default out of range timeout
     */
    static public void setDefaultOutOfRangeTimeout(float time) {
        // Stored in seconds, the unit the instance getter documents.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setDefaultOutOfRangeTimeout(time);
    }


    /**
     * Set default Rssi Average Parameter
     */
    static public void setDefaultRssiAverageParam(float rssiAverageParam) {
        // Stored through setDefaultRssiAvgParam and read back by getDefaultRssiAverageParam and
        // the constructor.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setDefaultRssiAvgParam(rssiAverageParam);
    }

    /**
     * Set the default discovery rssi filter level
     */
    static public void setDefaultRssiFilterLevel(int level) {
        // Not checked against the stored out-of-range level, so the two defaults can be set in
        // either order.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setDefaultRssiFilterLevel(level);
    }

    /**
     * Set the default discovery Rssi Out of Range Filter Level
     */
    static public void setDefaultRssiOutOfRangeFilterLevel(int level) {
        // Read back by the constructor into rssiOutOfRangeFilterLevel for every later request.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setDefaultRssiOutOfRangeFilterLevel(level);
    }

    /**
     * Set the default Scan Restart Watchdog Timeout
     */
    static public void setDefaultScanRestartWatchdogTimeout(float time) {
        // Stored through setDefaultScanRestartWatchdog, the same store field the constructor
        // reads.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setDefaultScanRestartWatchdog(time);
    }

    /**
     * Set the default discovery update frequency
     */
    static public void setDefaultUpdateFreqency(float time) {
        // Writes the update frequency default despite the method's spelling.
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null)
            databaseManager.setDefaultUpdateFrequency(time);
    }

    /**
     * Gets the Entered Region Callback
     **/
    @SuppressWarnings("unused")
    public DiscoveryPausedCallback getEnteredRegionCallback() {
        // Returns the field as is, which stays null unless package code has assigned it.
        return enteredRegionCallback;
    }

    /**
     * Gets the Exited Region Callback
     **/
    @SuppressWarnings("unused")
    public DiscoveryResumedCallback getExitedRegionCallback() {
        // Returns the field as is, under the same null rule as the entered-region callback.
        return exitedRegionCallback;
    }

    /**
     * Gets the logging mode for beacons discovered during a discovery session.
     **/
    public TRBeaconLoggingMode beaconLoggingMode() { return beaconLoggingMode; }

    /**
     * Gets the Discovery Delegate.
     **/
    public TRDiscoveryDelegate getDelegate() {
        // Returns whatever setDelegate stored, or null if it was never called.
        return discoveryDelegate;
    }

    /**
     * Gets the Device Entered Intent Region Delegate.
     **/
    @SuppressWarnings("unused")
    public TRDeviceDelegate getDeviceEnteredIntentRegionDelegate() {
        // Returns the stored delegate, or null.
        return deviceEnteredIntentRegionDelegate;
    }

    /**
     * Gets the Device Exited Intent Region Delegate
     **/
    @SuppressWarnings("unused")
    public TRDeviceDelegate getDeviceExitedIntentRegionDelegate() {
        // Returns the stored delegate, or null.
        return deviceExitedIntentRegionDelegate;
    }

    /**
     * @deprecated:
     * Getting the Should Authenticate Device Delegate
     **/
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public TRShouldAuthenticateDelegate getDeviceShouldAuthenticateDelegate() {
        // Returns the stored delegate, or null.
        return shouldAuthenticateDelegate;
    }
    /**
     * @deprecated:
     * Getting the Should Connect Device Delegate
     **/
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public TRShouldConnectDelegate getDeviceShouldConnectDelegate() {
        // Returns the stored delegate, or null.
        return shouldConnectDelegate;
    }

    /**
     * Gets the timestamp when discovery began.
     **/
    @SuppressWarnings("unused")
    public long getDiscoveryBeginTime() {
        // Reads 0 until package code sets it.
        return discoveryStartTime;
    }

    /**
     * Gets the length of time (duration) that the discovery process maintained.
     **/
    @SuppressWarnings("unused")
    public long getDiscoveryDuration() {
        // Plain subtraction with no check on the order of the times. For example, begin 1000 and
        // end 4500 give 3500, while begin 1000 with end still at its initial 0 gives -1000.
        return discoveryEndTime - discoveryStartTime;
    }

    /**
     * Gets the timestamp when discovery ended.
     **/
    @SuppressWarnings("unused")
    public long getDiscoveryEndTime() {
        // Reads 0 until package code sets it.
        return discoveryEndTime;
    }

    /**
     * Gets the frequency, in seconds, that the nearby list of devices will be updated.
     **/
    @SuppressWarnings("unused")
    public float getDiscoveryUpdateFrequency() {
        // Returns this request's copy, which a later change to the stored default does not affect.
        return discoveryUpdateFrequency;
    }

    /**
     * Whether discovery filters by permission.
     **/
    @SuppressWarnings("unused")
    public boolean getFilterByPermission() {
        // Returns this request's copy, which came from the stored default or the setter.
        return filterByPermission;
    }

    /**
     * @return Whether discovery includes owner permissions.
     */
    @SuppressWarnings("unused")
    public Boolean getIncludeOwnerPermissions() {
        // May be null; see the field.
        return includeOwnerPermissions;
    }

    /**
     * Gets the minimum RSSI level for Locks to be considered for Intent-To-Open.
     **/
    @SuppressWarnings("unused")
    public float getIntentToOpenRssi() {
        // Returns this request's float threshold.
        return intentToOpenRssi;
    }

    /**
     * Gets the minimum time, in seconds, for an Intent-To-Open event to be initiated.
     **/
    @SuppressWarnings("unused")
    public float getIntentToOpenTime() {
        // Returns this request's time, in seconds.
        return intentToOpenTime;
    }

    /**
     * Gets the maximum time, in seconds, for a device to be observed before it is considered Out of Range.
     **/
    @SuppressWarnings("unused")
    public float getOutOfRangeTimeout() {
        // Returns this request's timeout, in seconds.
        return outOfRangeTimeout;
    }

    /**
     * @deprecated:
     * Gets the PIN code that will be used for authentication.
     **/
    @SuppressWarnings({"DeprecatedIsStillUsed", "unused"})
    @Deprecated
    public String getPinCodeForAuthentication() {
        // Null unless the deprecated setter was called.
        return pinCodeForAuthentication;
    }

    /**
     * Gets the RSSI average parameter for Discovered Devices.  Used for optional filtering by
     * average RSSI.
     **/
    @SuppressWarnings("unused")
    public float getRssiAverageParam() {
        // Starts at 0.75 unless the store or the setter supplies another value.
        return rssiAverageParam;
    }

    /**
     * Gets the RSSI Filter Level for Discovered Devices.  Devices discovered below this RSSI level
     * will not be included in the resulting Nearby Devices List.
     **/
    @SuppressWarnings("WeakerAccess")
    public int getRssiFilterLevel() {
        // Returns this request's copy of the level.
        return rssiFilterLevel;
    }

    /**
     * Gets the RSSI Out of Range Filter Level for Discovered Devices.  Devices discovered below this RSSI level
     * for the outOfRangeTimeout period will be considered Out of Range.
     **/
    @SuppressWarnings("WeakerAccess")
    public int getRssiOutOfRangeFilterLevel() {
        // Returns this request's copy of the level.
        return rssiOutOfRangeFilterLevel;
    }

    /**
     * Gets the value, in seconds, in which a Scan Restart Watchdog timer will expire if
     * no activity is detected from devices that the framework is interested in.
     **/
    @SuppressWarnings("unused")
    public float getScanRestartWatchdogTimeout() {
        // Returns this request's copy of the timeout, in seconds.
        return scanRestartWatchdogTimeout;
    }

    /**
     * Gets the Scan Settings specified in the Discovery Request
     **/
    @SuppressWarnings("WeakerAccess")
    public ScanSettings getScanSettings() {
        // Null unless setScanSettings was called.
        return scanSettings;
    }

    /**
     * Sets the logging mode for beacons discovered during a discovery session.
     **/
    public void setBeaconLoggingMode(TRBeaconLoggingMode mode) { beaconLoggingMode = mode; }

    /***
     * Sets the delegate to receive discovery events.
     */
    @SuppressWarnings("unused")
    public void setDelegate(TRDiscoveryDelegate delegate) {
        // Replaces any earlier delegate. Passing null clears it.
        discoveryDelegate = delegate;
    }

    /**
     * Sets the delegate to receive this specific discovery request's device entered intent region
     * events.  All nearby devices, including those not detected by this discovery request, will
     * notify the delegate.
     **/
    @SuppressWarnings("unused")
    public void setDeviceEnteredIntentRegionDelegate(TRDeviceDelegate delegate) {
        // Replaces any earlier delegate. Passing null clears it.
        deviceEnteredIntentRegionDelegate = delegate;
    }

    /**
     * Sets the delegate to receive this specific discovery request's device exited intent region
     * events.  All nearby devices, including those not detected by this discovery request, will
     * notify the delegate.
     **/
    @SuppressWarnings("unused")
    public void setDeviceExitedIntentRegionDelegate(TRDeviceDelegate delegate) {
        // Replaces any earlier delegate. Passing null clears it.
        deviceExitedIntentRegionDelegate = delegate;
    }

    /**
     * @deprecated:
     * Sets the delegate to handle authenticating devices.
     */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public void setDeviceShouldAuthenticateDelegate(TRShouldAuthenticateDelegate delegate) {
        // Replaces any earlier delegate. Passing null clears it.
        shouldAuthenticateDelegate = delegate;
    }

    /**
     * @deprecated:
     * Sets the delegate to handle connecting devices.
     */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public void setDeviceShouldConnectDelegate(TRShouldConnectDelegate delegate) {
        // Replaces any earlier delegate. Passing null clears it.
        shouldConnectDelegate = delegate;
    }

    /**
     * Sets the frequency, in seconds, that the nearby list of devices will be updated.
     **/
    @SuppressWarnings("unused")
    public void setDiscoveryUpdateFrequency(float discoveryUpdateFrequency) {
        // Stored without validation, so 0 or a negative value is kept as given. It changes only
        // this request, not the stored default.
        this.discoveryUpdateFrequency = discoveryUpdateFrequency;
    }

    /**
     * Sets whether or not discovery will include only beacons from devices that the user has permissions for.
     **/
    @SuppressWarnings("unused")
    public void setFilterByPermission(boolean filterByPermission) {
        // Affects only this request. Use setDefaultFilterByPermission to change what future
        // requests start with.
        this.filterByPermission = filterByPermission;
    }

    /**
     * Sets whether discovery filters by ownership
     * @param includeOwnerPermissions Object of true/false/null
     */
    @SuppressWarnings("unused")
    public void setIncludeOwnerPermissions(Boolean includeOwnerPermissions) {
        // Accepts null as a third state alongside true and false.
        this.includeOwnerPermissions = includeOwnerPermissions;
    }

    /**
     * Sets the new minimum RSSI level that a Device must exceed in order for it to be considered
     * for an Intent-To-Open event.
     **/
    @SuppressWarnings("unused")
    public void setIntentToOpenRssi(float intentToOpenRssi) {
        // Stored without validation. It is a float, so it is not rounded to the int RSSI scale.
        this.intentToOpenRssi = intentToOpenRssi;
    }

    /**
     * Sets the minimum time, in seconds, that a Lock needs to be seen before an
     * Intent-To-Open event is initiated.
     **/
    @SuppressWarnings("unused")
    public void setIntentToOpenTime(float intentToOpenTime) {
        // Stored without validation, in seconds.
        this.intentToOpenTime = intentToOpenTime;
    }

    /**
     * Sets the maximum time, in seconds, that a device will be observed before it is
     * considered Out Of Range by the framework.
     **/
    @SuppressWarnings("WeakerAccess")
    public void setOutOfRangeTimeout(float timeout) {
        // Stored without validation, in seconds.
        outOfRangeTimeout = timeout;
    }

    /**
     * @deprecated:
     * Sets the PIN code that will be used for authentication.
     */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public void setPinCodeForAuthentication(String pinCodeForAuthentication) {
        // Kept as given, including null.
        this.pinCodeForAuthentication = pinCodeForAuthentication;
    }

    /***
     * Sets the RSSI average parameter to use on the RSSI values for Discovered Devices
     */
    @SuppressWarnings("unused")
    public void setRssiAverageParam(float rssiAverageParam) {
        // Stored without range checking.
        this.rssiAverageParam = rssiAverageParam;
    }
    /**
     * Sets the new RSSI threshold level for all devices discovered.  Any devices above this RSSI level
     * will pass the filter.  Any devices below the new level will not.
     **/
    @SuppressWarnings("unused")
    public void setRssiFilterLevel(int filterLevel) {
        // Not compared with rssiOutOfRangeFilterLevel, so a filter level below the out-of-range
        // level is accepted.
        rssiFilterLevel = filterLevel;
    }
    /**
     * Sets the new RSSI Out of Range threshold level for all devices discovered.  Any devices above this RSSI level
     * will pass the filter.  Any devices below the new level will not.
     **/
    @SuppressWarnings("unused")
    public void setRssiOutOfRangeFilterLevel(int outOfRangeFilterLevel) {
        // Not compared with rssiFilterLevel.
        rssiOutOfRangeFilterLevel = outOfRangeFilterLevel;
    }

    /**
     * Sets the amount of time, in seconds, since the last time any device was discovered in which the
     * discovery process will restart if appropriate.
     **/
    @SuppressWarnings("unused")
    public void setScanRestartWatchdogTimeout(float timeout) {
        // Stored without validation, in seconds.
        scanRestartWatchdogTimeout = timeout;
    }

    /**
     * Sets the Scan Settings that will be used for discovery in the Discovery Request
     */
    @SuppressWarnings("WeakerAccess")
    public void setScanSettings(ScanSettings scanSettings) {
        // Kept as given. Null resets it to the initial unset state.
        this.scanSettings = scanSettings;
    }

    /**
     * The delegate interface for discovery events.
     **/
    public interface TRDiscoveryDelegate {
        /**
         * Invoked when the nearby devices has changed.
         **/
        void nearbyDevicesChanged(ArrayList<TRDevice> nearbyDevices);

        /**
         * Invoked when discovery started.
         **/
        void discoveryStarted();

        /**
         * Invoked when discovery ended.
         **/
        void discoveryEnded();

        /**
         * Invoked when a discovery error occurs.
         **/
        void discoveryError(boolean fatal, TRError error);
    }

    /**
     * The delegate interface for device events.
     **/
    public interface TRDeviceDelegate {
        /**
         * Invoked when the action is completed for the discovered device.
         */
        void onComplete(TRDevice device);
    }

    /**
     * @deprecated:
     * The delegate interface for authenticating devices during discovery
     **/
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public interface TRShouldAuthenticateDelegate {
        /**
         * Invoked when a device wants to be authenticated
         * @return {@link Boolean}
         */
        @SuppressWarnings("DeprecatedIsStillUsed")
        @Deprecated
        boolean shouldAuthenticateDevice(TRDiscoveryRequest request, TRDevice device);
    }

    /**
     * @deprecated:
     * The delegate interface for connecting to device during discovery
     **/
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public interface TRShouldConnectDelegate {
        /**
         * Invoked when a device wants to be connected to
         */
        @SuppressWarnings("DeprecatedIsStillUsed")
        @Deprecated
        boolean shouldConnectDevice(TRDiscoveryRequest request, TRDevice device);
    }
}
