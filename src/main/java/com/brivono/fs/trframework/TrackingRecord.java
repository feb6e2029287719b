/*
 * Captures the outcome of one broker session as a row in the tr_tracking SQLite table and turns
 * that row into JSON for export. populateFrom copies counters, timings, location and auth context
 * out of a BrokerSessionData. It also builds a JSON details object that it stores as text in
 * additionalNotes. toContentValues and readFromCursor move every field to and from the database by
 * column name. toJson reads the fields back and parses the stored details again to pull out single
 * values and merge in the rest, either inside an upload "Notes" string or as flat keys. The static
 * migration methods return SQL lists that either add columns or rebuild the table by copying named
 * columns into a fresh schema. Each schema level extends the one below it.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;
import android.location.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An internal <code>DatabaseRecord</code> for tracking operations.
 */
final class TrackingRecord implements DatabaseRecord, JsonConvertible {

    //region Constructors

    public TrackingRecord() {
        // Every new record starts with the Tracking download type. readFromCursor later replaces
        // it with whatever the stored row holds.
        setDownloadType(DKDownloadType.Tracking.getValue());
    }

    //endregion

    //region Field Setters

    private void setActionDuration(Long actionDuration) { this.actionDuration = actionDuration; }
    /**
     * This is public, unlike most setters here, so callers can stamp the activity time directly.
     * populateFrom may still overwrite it with the key timestamp when the session carried no
     * device serial.
     */
    public void setActivityTimestamp(Long activityTimestamp) { this.activityTimestamp = activityTimestamp; }
    private void setAdditionalNotes(String additionalNotes) { this.additionalNotes = additionalNotes; }
    private void setActiveDuration(Long activeDuration) { this.activeDuration = activeDuration; }
    /**
     * The array is stored as given, without a copy. A caller that mutates it afterwards changes
     * what gets persisted and exported.
     */
    private void setBeaconMfgData(byte[] beaconMfgData) { this.beaconMfgData = beaconMfgData; }
    public void setBrokerReferenceTime(Long brokerReferenceTime) { this.brokerReferenceTime = brokerReferenceTime; }
    private void setBrokerTimeAdjustment(Long brokerTimeAdjustment) { this.brokerTimeAdjustment = brokerTimeAdjustment; }
    private void setConnectDuration(Long connectDuration) { this.connectDuration = connectDuration; }
    private void setConnectRetries(Long connectRetries) { this.connectRetries = connectRetries; }
    /**
     * Like the beacon data, the battery bytes are kept by reference. getDeviceBatteryLevel decodes
     * them only when more than one byte is present.
     */
    private void setDeviceBatteryStatus(byte[] batteryState) { this.deviceBatteryStatus = batteryState; }
    private void setDeviceRssiLevel(Integer deviceRssiLevel) { this.deviceRssiLevel = deviceRssiLevel; }
    private void setDeviceSystemCode(Long deviceSystemCode) { this.deviceSystemCode = deviceSystemCode; }
    private void setHostSessionId(String hostSessionId) { this.hostSessionId = hostSessionId; }
    /**
     * populateFrom stores the numeric OperationType value here. getActionName and putSummaryFields
     * turn it back into a readable label.
     */
    private void setKbAction(Long operationAction) { this.kbAction = operationAction; }
    private void setKeyboxCommDuration(Long keyboxCommDuration) { this.keyboxCommDuration = keyboxCommDuration; }
    private void setKeyboxErrorCode(Long keyboxErrorCode) { this.keyboxErrorCode = keyboxErrorCode; }
    private void setLastCommandId(Long lastCommandId) { this.lastCommandId = lastCommandId; }
    private void setLatitude(Double latitude) { this.latitude = latitude; }
    private void setLocationAccuracy(Double locationAccuracy) { this.locationAccuracy = locationAccuracy; }
    private void setLocationTimestamp(Long locationTimestamp) { this.locationTimestamp = locationTimestamp; }
    private void setLogTag(String logTag) { this.logTag = logTag; }
    private void setLongitude(Double longitude) { this.longitude = longitude; }
    private void setOperationReason(String operationReason) { this.operationReason = operationReason; }
    private void setOptField0(String optField0) { this.optField0 = optField0; }
    private void setOptField1(String optField1) { this.optField1 = optField1; }
    private void setRemoteProgrammingId(Long remoteProgrammingId) { this.remoteProgrammingId = remoteProgrammingId; }
    private void setRxMissedPacketRequestCount(Long rxMissedPacketRequestCount) { this.rxMissedPacketRequestCount = rxMissedPacketRequestCount; }
    private void setRxTotalPackets(Long rxTotalPackets) { this.rxTotalPackets = rxTotalPackets; }
    private void setSessionIntent(String sessionIntent) { this.sessionIntent = sessionIntent; }
    private void setSessionStateOnIntent(String sessionStateOnIntent) { this.sessionStateOnIntent = sessionStateOnIntent; }
    private void setTxMissedPacketRequestCount(Long txMissedPacketRequestCount) { this.txMissedPacketRequestCount = txMissedPacketRequestCount; }
    private void setTxRetryPackets(Long txRetryPackets) { this.txRetryPackets = txRetryPackets; }
    private void setTxTotalPackets(Long txTotalPackets) { this.txTotalPackets = txTotalPackets; }
    private void setUserIntentDuration(Long userIntentDuration) { this.userIntentDuration = userIntentDuration; }
    private void setTrErrorCode(Long trErrorCode) { this.trErrorCode = trErrorCode; }
    /**
     * The primitive is boxed into the Boolean field, so once this is called installEvent is never
     * null. Rows read from the database can still leave it null.
     */
    public void setInstallEvent(boolean installEvent) { this.installEvent = installEvent; }

    /**
     * Nothing in populateFrom sets the checksum. It arrives only through this setter or from the
     * checksum column in readFromCursor.
     */
    public void setChecksum(Integer checksum) { this.checksum = checksum; }

    /**
     * populateFrom does not touch the key system code either. Only this setter or a database read
     * supplies it.
     */
    public void setKeySystemCode(Long keySystemCode) { this.keySystemCode = keySystemCode; }

    /**
     * populateFrom sets this from the session's primitive serial. A value of 0 there makes it fall
     * back to the discovered device's serial.
     */
    public void setDeviceSerial(Long deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    /**
     * The constructor sets this to the Tracking value before anything else runs. toJson exports it
     * unchanged as DownloadType.
     */
    public void setDownloadType(Integer downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * The record id feeds getWhereArgs, so it must be set, normally from readFromCursor, before an
     * update or delete can target the right row.
     */
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    /**
     * populateFrom stamps this with the current wall-clock time. That same value can then become
     * the activity timestamp.
     */
    public void setKeyTimestamp(Long keyTimestamp) {
        this.keyTimestamp = keyTimestamp;
    }

    /**
     * The key serial is not filled by populateFrom. It comes from callers or from the key_serial
     * column.
     */
    public void setKeySerial(Long keySerial) {
        this.keySerial = keySerial;
    }

    /**
     * The operation code must be set before toJson runs, because formatOperationCode unboxes it to
     * build a hex string.
     */
    public void setOperationCode(Integer operationCode) {
        this.operationCode = operationCode;
    }

    public void setKeyholderInfo(String keyholderInfo) {
        this.keyholderInfo = keyholderInfo;
    }

    //endregion

    //region Field Getters

    public Long   getActivityTimestamp()     { return activityTimestamp; } // UTC milliseconds since the epoch.
    /**
     * When populateFrom finds the session serial to be 0, this can come from the discovered device
     * instead.
     */
    public Long   getDeviceSerial()          { return deviceSerial; }
    public Long   getDeviceSystemCode()      { return deviceSystemCode; }
    public Integer getDownloadType()          { return downloadType; }
    public Integer getOperationCode()         { return operationCode; }
    /**
     * The private getters exist only for toContentValues, toJson and putSummaryFields, which read
     * every field through an accessor.
     */
    private Long  getActionDuration()        { return actionDuration; }
    public Long   getRecordId()              { return recordId; }

    /**
     * Returns the Id of the key used during the operation, if known.
     * @return the Id of the key used during the operation, if known.
     */
    public Long   getKeySerial()             { return keySerial; }
    public Long   getKeyTimestamp()          { return keyTimestamp; } // UTC milliseconds since the epoch.
    public Double getLatitude()              { return latitude; }
    public Double getLongitude()             { return longitude; }
    public Double getLocationAccuracy()      { return locationAccuracy; }
    public Long   getLocationTimestamp()     { return locationTimestamp; } // UTC milliseconds since the epoch.
    public Long   getRemoteProgrammingId()   { return remoteProgrammingId; }
    public String getKeyholderInfo()         { return keyholderInfo; }
    /**
     * This returns the stored array itself, so changes made by the caller reach the record.
     */
    public byte[] getDeviceBatteryStatus()   { return deviceBatteryStatus; }
    public Long   getBrokerReferenceTime()   { return brokerReferenceTime; }
    public Integer getChecksum()              { return checksum; }
    public Long   getKeySystemCode()         { return keySystemCode; }
    public String getLogTag()                { return logTag; }
    public String getOperationReason()       { return operationReason; }

    private Long   getActiveDuration()       { return activeDuration; }
    /**
     * This returns the raw JSON text that populateFrom built, or whatever string the
     * additional_notes column held. It is never parsed here.
     */
    public String getDetails()               { return additionalNotes; }
    private byte[] getBeaconMfgData()        { return beaconMfgData; }
    private Long   getBrokerTimeAdjustment() { return brokerTimeAdjustment; }
    private Long   getConnectDuration()      { return connectDuration; }
    private Long   getConnectRetries()       { return connectRetries; }
    private Integer getDeviceRssiLevel()      { return deviceRssiLevel; }
    private String getHostSessionId()        { return hostSessionId; }
    private Long   getKbAction()             { return kbAction; }
    private Long   getKeyboxCommDuration()   { return keyboxCommDuration; }
    private Long   getKeyboxErrorCode()      { return keyboxErrorCode; }
    private Long   getLastCommandId()        { return lastCommandId; }
    private String getOptField0()            { return optField0; }
    private String getOptField1()            { return optField1; }
    private Long   getRxMissedPacketRequestCount() { return rxMissedPacketRequestCount; }
    private Long   getRxTotalPackets()       { return rxTotalPackets; }
    private String getSessionIntent()        { return sessionIntent; }
    private String getSessionStateOnIntent() { return sessionStateOnIntent; }
    private Long   getTrErrorCode()          { return trErrorCode; }
    private Long   getTxMissedPacketRequestCount() { return txMissedPacketRequestCount; }
    private Long   getTxRetryPackets()       { return txRetryPackets; }
    private Long   getTxTotalPackets()       { return txTotalPackets; }
    private Long   getUserIntentDuration()   { return userIntentDuration; }

    /**
     * Returns a readable description of the kb action, or "Unknown" when none is set.
     * @return a readable description of the kb action.
     */
    public String getActionName() {
        // The field is boxed, so a record that was never populated or was read from a row with a
        // null kb_action falls to "Unknown".
        Long action = kbAction;
        if (action != null) {
            // intValue narrows the stored Long. describeOperationType returns "Unknown-" plus the
            // number when the value matches no OperationType.
            return describeOperationType(action.intValue());
        }
        return "Unknown";
    }

    //endregion

    //region Setup

    /**
     * Populates the relevant columns directly from a {@link BrokerSessionData} instance.
     * @param sessionData A <code>non-null</code> <code>BrokerSessionData</code>.
     */
    public void populateFrom(BrokerSessionData sessionData) {
        // sessionData.actionStats and sessionData.connectionConfig are dereferenced without checks
        // here and further down, so both must be non-null when this runs.
        setDeviceBatteryStatus(sessionData.batteryStatus);
        setDeviceSerial(Long.valueOf(sessionData.deviceSerialNumber));
        setDeviceSystemCode(Long.valueOf(sessionData.deviceSystemCode));
        setActivityTimestamp(Long.valueOf(sessionData.activityTimestamp));
        // The action duration is the whole session time. The active duration set two lines later
        // comes from the stats total time, and toJson exports the two as OperationTotalDurationMS
        // and OperationDurationMS.
        setActionDuration(Long.valueOf(sessionData.actionStats.sessionTime.durationMillis()));
        setKeyboxCommDuration(Long.valueOf(sessionData.actionStats.getBrokerCommandTotalTime()));
        setActiveDuration(Long.valueOf(sessionData.actionStats.getTotalTime()));
        setUserIntentDuration(Long.valueOf(sessionData.actionStats.userIntentTime.durationMillis()));
        setConnectDuration(Long.valueOf(sessionData.actionStats.getConnectionSetupTime()));
        // hostTime becomes the broker reference time, which toJson formats as the HostEventDate
        // ISO string.
        setBrokerReferenceTime(Long.valueOf(sessionData.hostTime));
        setConnectRetries(Long.valueOf(sessionData.actionStats.getRetryCount()));
        setTxMissedPacketRequestCount(Long.valueOf(sessionData.actionStats.txMissedPacketRequestCount));
        setTxRetryPackets(Long.valueOf(sessionData.actionStats.txRetryPackets));
        setTxTotalPackets(Long.valueOf(sessionData.actionStats.txTotalPackets));
        setRxMissedPacketRequestCount(Long.valueOf(sessionData.actionStats.rxMissedPacketRequestCount));
        setRxTotalPackets(Long.valueOf(sessionData.actionStats.rxTotalPackets));
        // A plain cast widens the session's adjustment to long before it is boxed.
        setBrokerTimeAdjustment((long) sessionData.brokerTimeAdjustment);
        // The raw result code is kept here. A nonzero result also drives the framework error code
        // chosen below.
        setKeyboxErrorCode(Long.valueOf(sessionData.resultCode));
        setLastCommandId(Long.valueOf(sessionData.lastCommand));
        // This stores the numeric value of the session's operation type. The same value appears as
        // kbAction in the summary fields, translated to text.
        setKbAction(Long.valueOf(sessionData.operationType.value));       // Operation type
        setLogTag(sessionData.logTag);
        // The framework error code starts at 0. The result-code check further down replaces it
        // only when the session failed.
        setTrErrorCode(0L);           // No error, for now.
        setHostSessionId(sessionData.hostSessionId);
        setBeaconMfgData(sessionData.beaconMfgData);
        // The RSSI is boxed into an Integer and exported as "rssi" among the summary fields.
        setDeviceRssiLevel(Integer.valueOf(sessionData.rssi));

        // sessionIntent is converted with toString, so a null intent would throw here before any
        // later field is set.
        setSessionIntent(sessionData.connectionConfig.sessionIntent.toString());
        // formatKbAction stores the AuthState name for the config's error code. It stores "None"
        // when that code is null or unknown to AuthState.
        setSessionStateOnIntent(formatKbAction(sessionData.connectionConfig.errorCode));

        // Set the key timestamp to now
        setKeyTimestamp(System.currentTimeMillis());

        // Set auth context for upload (referenced in toJson)
        correlationId = "";
        // The auth context is reset before the config is read. Populating the same object twice
        // therefore does not carry over old correlation and auth values. intentType is not reset.
        authType = "";
        // The null value means no authentication object was present. toJson and putSummaryFields
        // both export a null as 0, just like false.
        accessCodeUsed = null;
        ConnectionConfig config = sessionData.connectionConfig;
        // Each link of config, request and authentication is checked in turn. A missing link
        // leaves correlationId and authType as empty strings.
        if(config != null) {
            DKOperationRequest request = config.request;
            if(request != null) {
                correlationId = request.correlationId;
                DKOperationAuthentication auth = request.authentication;
                if(auth != null) {
                    // The flag is true only when the access code is non-null and non-empty. A
                    // present but blank code gives false.
                    accessCodeUsed = !TextCodecUtils.isNullOrEmpty(auth.getAccessCode());
                    // The same authentication object is read through the config chain. authMethod
                    // 0 yields "pin" and any other value yields "module".
                    if(config.request.authentication.authMethod == 0) {
                        authType = "pin";
                    }
                    else {
                        authType = "module";
                    }
                }
                // intentType is assigned only when a request exists. Otherwise it keeps whatever
                // value the object already held.
                intentType = config.request.intentType;
            }
        }

        // If we have an error from the broker operation, set it here from the session status
        if (sessionData.resultCode != 0) {
            // An explicit session error with a code takes precedence over deriving one from the
            // result code.
            if (sessionData.error != null && sessionData.error.getErrorCode() != null) {
                setTrErrorCode(Long.valueOf(sessionData.error.getErrorCode().intVal()));
            }
            else { // When no TRError is available, derive it from the status-to-error code mapping.
                // When no error object is available, TRError maps the raw result code to a
                // framework error and its integer value is stored.
                setTrErrorCode(Long.valueOf(TRError.frameworkErrorFromCode(sessionData.resultCode).intVal()));
            }
        }
        // If we don't have a device serial yet, take it from the discovered device
        if (deviceSerial == null || deviceSerial == 0) {
            // deviceSerial was just set from a primitive, so only the zero case reaches this
            // branch. The discovered device's serial and system code are assigned straight to the
            // fields.
            if (sessionData.discoveredDevice != null) {
                deviceSerial = sessionData.discoveredDevice.getSerialNumber();
                deviceSystemCode = sessionData.discoveredDevice.getSystemCode();
            }
            // The activity timestamp becomes the key timestamp taken at populate time. This
            // happens whenever the session serial was 0, even without a discovered device.
            setActivityTimestamp(getKeyTimestamp());
        }

        // Location
        Location location = sessionData.location;
        // Without a location the four location fields keep their current values. On a fresh record
        // those are null, so the GPS columns stay empty.
        if(location != null) {
            setLatitude(location.getLatitude());
            setLongitude(location.getLongitude());
            // Location accuracy is a float, so it is widened to double to match the REAL column.
            setLocationAccuracy((double) location.getAccuracy());
            // Location.getTime gives UTC milliseconds since the epoch, the same unit the other
            // timestamps use.
            setLocationTimestamp(location.getTime());
        }

        // Session details & connection config
        JSONObject details = sessionData.connectionConfig.toJson();
        // The details object starts as the connection config's JSON and gains these extra keys.
        // toJson later reads "osv", "fwv" and "pId" back by name, so renaming them breaks
        // OSVersion, LibraryVersion and PermissionId.
        JsonUtils.putJsonValue(details, "plat", DeviceInfoUtil.getPlatform());
        JsonUtils.putJsonValue(details, "osv",  DeviceInfoUtil.getOsVersion());
        JsonUtils.putJsonValue(details, "fwv",  TRFramework.VERSION_STRING);
        JsonUtils.putJsonValue(details, "pId",  sessionData.permissionId);
        // The connection mode and MTU are boxed into Integers so they go into the details as JSON
        // numbers.
        JsonUtils.putJsonValue(details, "connMode", Integer.valueOf(sessionData.connectionMode));
        JsonUtils.putJsonValue(details, "mtu", Integer.valueOf(sessionData.mtu));

        // Retry errors
        ArrayList<String> retryErrors = sessionData.getRetryErrors();
        // getRetryErrors must return a non-null list. An empty list still produces an empty
        // "retryErrors" array rather than no key at all.
        JSONArray retryArr = new JSONArray();
        // Retry errors are copied in list order, so the array keeps the sequence in which retries
        // failed.
        for(String retryError : retryErrors) {
            retryArr.put(retryError);
        }
        JsonUtils.putJsonValue(details, "retryErrors", retryArr);

        // The whole details object is stored as one string. It is parsed again each time a note
        // value is read or merged during export.
        setAdditionalNotes(details.toString());
    }

    //endregion

    //region DatabaseRecord

    @Override
    public String getTableName() { return "tr_tracking"; }

    /**
     * There is no primary key name. Rows are found through getWhereClause instead, and the id
     * column is declared AUTOINCREMENT in the column types.
     */
    @Override
    public final String getPrimaryKeyName() { return null; }

    /**
     * Entry i here is the SQL type of getColumnNames()[i], and both arrays hold 49 entries. A new
     * column must be appended to both arrays at the same position and to readFromCursor and
     * toContentValues, and it needs a matching upgrade method.
     */
    @Override
    public String[] getColumnTypes() {

        // This ordering must match that in the getColumnNames method!
        return new String[] {
                "INTEGER PRIMARY KEY AUTOINCREMENT", //     "id",
                "INTEGER(4)",          //     "operation_code",
                "INTEGER(8)",          //     "key_serial",
                "INTEGER(8)",          //     "device_serial",
                "INTEGER(8)",          //     "device_system_code",
                "INTEGER(8)",          //     "activity_timestamp",
                "INTEGER(8)",          //     "key_timestamp",
                "BLOB",                //     "device_battery_status",
                "REAL",                //     "latitude",
                "REAL",                //     "longitude",
                "REAL",                //     "location_accuracy",
                "INTEGER(8)",          //     "location_timestamp",
                "TEXT",                //     "operation_reason",
                "TEXT",                //     "opt_field0",
                "TEXT",                //     "opt_field1",
                "INTEGER(8)",          //     "remote_programming_id",
                "INTEGER(8)",          //     "action_duration",
                "INTEGER(8)",          //     "keybox_comm_duration",
                "TEXT",                //     "keyholder_info",
                "INTEGER(4)",          //     "download_type",
                "INTEGER(8)",          //     "broker_reference_time",
                "INTEGER(8)",          //     "connect_retries",
                "INTEGER(8)",          //     "keybox_error_code",
                "INTEGER(8)",          //     "tr_error_code",
                "INTEGER(8)",          //     "last_command_id",
                "INTEGER(8)",          //     "rx_missed_packet_request_count",
                "INTEGER(8)",          //     "rx_total_packets",
                "INTEGER(8)",          //     "tx_missed_packet_request_count",
                "INTEGER(8)",          //     "tx_retry_packets",
                "INTEGER(8)",          //     "tx_total_packets",
                "INTEGER(8)",          //     "broker_time_adjustment",
                "INTEGER(8)",          //     "log_tag",
                "TEXT",                //     "kb_action",
                "TEXT",                // "host_session_id",
                "INTEGER(8)",          // "connect_duration",
                "INTEGER(8)",          // "user_intent_duration",
                "INTEGER(8)",          // "active_duration",
                "BLOB",                // "beacon_mfg_data",
                "INTEGER(4)",          // "device_rssi_level",
                "TEXT",                // "session_intent",
                "TEXT",                // "session_state_on_intent",
                "TEXT",                // "additional_notes",
                "INTEGER(1)",          // "install_event",
                "INTEGER(4)",          // "checksum",
                "INTEGER(8)",          // "key_system_code"
                "TEXT",                // "correlation_id"
                "INTEGER(1)",          // "access_code_used"
                "TEXT",                // "auth_type"
                "TEXT"                 // "intent_type"
        };
    }

    /**
     * This list matches getColumnNames position by position. It is also columnNamesWithAuth with
     * intent_type appended at the end.
     */
    @Override
    public String[] getColumnNames() {

        // This ordering must match that in the getColumnTypes method!
        String[] names = { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
                , "connect_retries"
                , "keybox_error_code"
                , "tr_error_code"
                , "last_command_id"
                , "rx_missed_packet_request_count"
                , "rx_total_packets"
                , "tx_missed_packet_request_count"
                , "tx_retry_packets"
                , "tx_total_packets"
                , "broker_time_adjustment"
                , "log_tag"
                , "kb_action"
                , "host_session_id"
                , "connect_duration"
                , "user_intent_duration"
                , "active_duration"
                , "beacon_mfg_data"
                , "device_rssi_level"
                , "session_intent"
                , "session_state_on_intent"
                , "additional_notes"
                , "install_event"
                , "checksum"
                , "key_system_code"
                , "correlation_id"
                , "access_code_used"
                , "auth_type"
                , "intent_type"
        };
        // The array is freshly allocated on every call, so callers can modify it without affecting
        // later calls.
        return names;
    }

    @Override
    public String getWhereClause() {
        // Every update or delete targets a single row by its autoincrement id.
        return "id = ?";
    }

    @Override
    public String[] getWhereArgs() {
        // String.valueOf on a null Long yields the text "null", so a record that was never read
        // from the database matches no row.
        return new String[] { String.valueOf(getRecordId()) };
    }

    @Override
    public void readFromCursor(Cursor c) {

        // Values are read by column name, not by position. The order of these calls does not need
        // to match the column arrays.
        setRecordId(         CursorReader.getLong  (c, "id"));
        setOperationCode(    CursorReader.getInt   (c, "operation_code"));
        setKeySerial(        CursorReader.getLong  (c, "key_serial"));
        setDeviceSerial(     CursorReader.getLong  (c, "device_serial"));
        setDeviceSystemCode( CursorReader.getLong  (c, "device_system_code"));
        setActivityTimestamp(CursorReader.getLong  (c, "activity_timestamp"));
        setKeyTimestamp(     CursorReader.getLong  (c, "key_timestamp"));
        setDeviceBatteryStatus(CursorReader.getBlob(c, "device_battery_status"));
        // Location columns use the object readers, so a row without a location gives null fields
        // rather than zeros.
        setLatitude(         CursorReader.getDoubleObj(c, "latitude"));
        setLongitude(        CursorReader.getDoubleObj(c, "longitude"));
        setLocationAccuracy( CursorReader.getDoubleObj(c, "location_accuracy"));
        setLocationTimestamp(CursorReader.getLongObj(c, "location_timestamp"));
        setOperationReason(  CursorReader.getString(c, "operation_reason"));
        setOptField0(        CursorReader.getString(c, "opt_field0"));
        setOptField1(        CursorReader.getString(c, "opt_field1"));
        setRemoteProgrammingId(CursorReader.getLong(c, "remote_programming_id"));
        setActionDuration(   CursorReader.getLong(c, "action_duration"));
        setKeyboxCommDuration(CursorReader.getLong(c, "keybox_comm_duration"));
        setKeyholderInfo(    CursorReader.getString(c, "keyholder_info"));
        setDownloadType(     CursorReader.getInt(c, "download_type"));
        setBrokerReferenceTime(CursorReader.getLong(c, "broker_reference_time"));
        setConnectRetries(   CursorReader.getLong(c, "connect_retries"));
        setKeyboxErrorCode(  CursorReader.getLong(c, "keybox_error_code"));
        setTrErrorCode(      CursorReader.getLong(c, "tr_error_code"));
        setLastCommandId(    CursorReader.getLong(c, "last_command_id"));
        setRxMissedPacketRequestCount(CursorReader.getLong(c, "rx_missed_packet_request_count"));
        setRxTotalPackets(   CursorReader.getLong(c, "rx_total_packets"));
        setTxMissedPacketRequestCount(CursorReader.getLong(c, "tx_missed_packet_request_count"));
        setTxRetryPackets(   CursorReader.getLong(c, "tx_retry_packets"));
        setTxTotalPackets(   CursorReader.getLong(c, "tx_total_packets"));
        setBrokerTimeAdjustment(CursorReader.getLong(c, "broker_time_adjustment"));
        setLogTag(           CursorReader.getString(c, "log_tag"));
        // kb_action is read back as a Long, the same type the setter and toContentValues use.
        setKbAction(         CursorReader.getLong  (c, "kb_action"));
        setHostSessionId(    CursorReader.getString(c, "host_session_id"));
        setConnectDuration(  CursorReader.getLong  (c, "connect_duration"));
        setUserIntentDuration(CursorReader.getLong  (c, "user_intent_duration"));
        setActiveDuration(   CursorReader.getLong  (c, "active_duration"));
        setBeaconMfgData(    CursorReader.getBlob  (c, "beacon_mfg_data"));
        setDeviceRssiLevel(  CursorReader.getInt   (c, "device_rssi_level"));
        setSessionIntent(    CursorReader.getString(c, "session_intent"));
        setSessionStateOnIntent(CursorReader.getString(c, "session_state_on_intent"));
        setAdditionalNotes(  CursorReader.getString(c, "additional_notes"));
        // install_event goes through the object reader and is assigned to the field directly, so a
        // null column keeps installEvent null.
        installEvent =       CursorReader.getBooleanObj(c, "install_event");
        setChecksum(         CursorReader.getInt    (c, "checksum"));
        setKeySystemCode(    CursorReader.getLong   (c, "key_system_code"));
        // The four auth and intent columns are assigned directly because they have no setters.
        correlationId =      CursorReader.getString(c, "correlation_id");
        accessCodeUsed =     CursorReader.getBoolean(c, "access_code_used");
        authType =           CursorReader.getString(c, "auth_type");
        intentType =         CursorReader.getString(c, "intent_type");
    }

    @Override
    public final ContentValues toContentValues() {
        // The keys mirror getColumnNames one to one. Each of the 49 columns gets exactly one put.
        ContentValues v = new ContentValues();

        ContentValuesHelper.putLong(              v, "id",                          getRecordId());
        ContentValuesHelper.putInteger(           v, "operation_code",              getOperationCode());
        ContentValuesHelper.putLong(              v, "key_serial",                  getKeySerial());
        ContentValuesHelper.putLong(              v, "device_serial",               getDeviceSerial());
        ContentValuesHelper.putLong(              v, "device_system_code",          getDeviceSystemCode());
        ContentValuesHelper.putLong(              v, "activity_timestamp",          getActivityTimestamp());
        ContentValuesHelper.putLong(              v, "key_timestamp",               getKeyTimestamp());
        ContentValuesHelper.putBlob(              v, "device_battery_status",       getDeviceBatteryStatus());
        ContentValuesHelper.putDouble(            v, "latitude",                    getLatitude());
        ContentValuesHelper.putDouble(            v, "longitude",                   getLongitude());
        ContentValuesHelper.putDouble(            v, "location_accuracy",           getLocationAccuracy());
        ContentValuesHelper.putLong(              v, "location_timestamp",          getLocationTimestamp());
        ContentValuesHelper.putString(            v, "operation_reason",            getOperationReason());
        ContentValuesHelper.putString(            v, "opt_field0",                  getOptField0());
        ContentValuesHelper.putString(            v, "opt_field1",                  getOptField1());
        ContentValuesHelper.putLong(              v, "remote_programming_id",       getRemoteProgrammingId());
        ContentValuesHelper.putLong(              v, "action_duration",             getActionDuration());
        ContentValuesHelper.putLong(              v, "keybox_comm_duration",        getKeyboxCommDuration());
        ContentValuesHelper.putString(            v, "keyholder_info",              getKeyholderInfo());
        ContentValuesHelper.putInteger(           v, "download_type",               getDownloadType());
        ContentValuesHelper.putLong(              v, "broker_reference_time",       getBrokerReferenceTime());
        ContentValuesHelper.putLong(              v, "connect_retries",             getConnectRetries());
        ContentValuesHelper.putLong(              v, "keybox_error_code",           getKeyboxErrorCode());
        ContentValuesHelper.putLong(              v, "tr_error_code",               getTrErrorCode());
        ContentValuesHelper.putLong(              v, "last_command_id",             getLastCommandId());
        ContentValuesHelper.putLong(              v, "rx_missed_packet_request_count", getRxMissedPacketRequestCount());
        ContentValuesHelper.putLong(              v, "rx_total_packets",            getRxTotalPackets());
        ContentValuesHelper.putLong(              v, "tx_missed_packet_request_count", getTxMissedPacketRequestCount());
        ContentValuesHelper.putLong(              v, "tx_retry_packets",            getTxRetryPackets());
        ContentValuesHelper.putLong(              v, "tx_total_packets",            getTxTotalPackets());
        ContentValuesHelper.putLong(              v, "broker_time_adjustment",      getBrokerTimeAdjustment());
        ContentValuesHelper.putString(            v, "log_tag",                     getLogTag());
        ContentValuesHelper.putLong(              v, "kb_action",                   getKbAction());
        ContentValuesHelper.putString(            v, "host_session_id",             getHostSessionId());
        ContentValuesHelper.putLong(              v, "connect_duration",            getConnectDuration());
        ContentValuesHelper.putLong(              v, "user_intent_duration",        getUserIntentDuration());
        ContentValuesHelper.putLong(              v, "active_duration",             getActiveDuration());
        ContentValuesHelper.putBlob(              v, "beacon_mfg_data",             getBeaconMfgData());
        ContentValuesHelper.putInteger(           v, "device_rssi_level",           getDeviceRssiLevel());
        ContentValuesHelper.putString(            v, "session_intent",              getSessionIntent());
        ContentValuesHelper.putString(            v, "session_state_on_intent",     getSessionStateOnIntent());
        ContentValuesHelper.putString(            v, "additional_notes",            getDetails());
        // The Boolean install flag is passed as an object, unlike access_code_used below, which
        // goes through putBoolean.
        ContentValuesHelper.putObject(            v, "install_event",               installEvent);
        ContentValuesHelper.putInteger(           v, "checksum",                    getChecksum());
        ContentValuesHelper.putLong(              v, "key_system_code",             getKeySystemCode());
        ContentValuesHelper.putString(            v, "correlation_id",              correlationId);
        ContentValuesHelper.putBoolean(           v, "access_code_used",            accessCodeUsed);
        ContentValuesHelper.putString(            v, "auth_type",                   authType);
        ContentValuesHelper.putString(            v, "intent_type",                 intentType);

        return v;
    }

    //endregion

    //region Json Representation

    @Override
    public JSONObject toJsonObject() {
        // The JsonConvertible form is the upload layout, with the summary fields packed into a
        // single "Notes" string.
        return toJson(true);
    }

    /**
     * Both layouts share the top-level keys written first. isUpload only decides whether the
     * summary and note fields are nested as a string or merged flat.
     */
    public JSONObject toJson(boolean isUpload) {
        // Formats hexId types to string
        // Formats kbAction to string
        // Formats opCode to string
        // Formats longId types to iso date strings

        JSONObject json = new JSONObject();

        JsonUtils.putJsonValue(json, "DeviceSerial",                   getDeviceSerial());
        JsonUtils.putJsonValue(json, "KeySerial",                      getKeySerial());
        // Timestamps are exported as UTC ISO strings through formatLongId. A null timestamp
        // becomes a null value.
        JsonUtils.putJsonValue(json, "ActivityDate",                   formatLongId(getActivityTimestamp()));
        JsonUtils.putJsonValue(json, "OperationCode",                  formatOperationCode());
        JsonUtils.putJsonValue(json, "DownloadType",                   getDownloadType());
        JsonUtils.putJsonValue(json, "DeviceBatteryLevel",             getDeviceBatteryLevel());
        JsonUtils.putJsonValue(json, "KeyholderInfo",                  getKeyholderInfo());
        // The device system code is exported as a hex string, not as a number.
        JsonUtils.putJsonValue(json, "SystemCode",                     TextCodecUtils.longToHexString(getDeviceSystemCode()));
        JsonUtils.putJsonValue(json, "KeyTime",                        formatLongId(getKeyTimestamp()));
        JsonUtils.putJsonValue(json, "Opt1",                           getOptField0());
        JsonUtils.putJsonValue(json, "Opt2",                           getOptField1());
        JsonUtils.putJsonValue(json, "GpsLatitude",                    getLatitude());
        JsonUtils.putJsonValue(json, "GpsLongitude",                   getLongitude());
        JsonUtils.putJsonValue(json, "GpsAccuracy",                    getLocationAccuracy());
        JsonUtils.putJsonValue(json, "GpsDate",                        formatLongId(getLocationTimestamp()));
        JsonUtils.putJsonValue(json, "OperationReason",                getOperationReason());
        JsonUtils.putJsonValue(json, "RemoteProgrammingCommandID",     getRemoteProgrammingId());
        // OperationDurationMS holds the active duration, while OperationTotalDurationMS further
        // down holds the action duration taken from the full session time.
        JsonUtils.putJsonValue(json, "OperationDurationMS",            getActiveDuration());
        JsonUtils.putJsonValue(json, "OperationCommDurationMS",        getKeyboxCommDuration());
        JsonUtils.putJsonValue(json, "OperationConnectDurationMS",     getConnectDuration());
        JsonUtils.putJsonValue(json, "OperationTotalDurationMS",       getActionDuration());
        JsonUtils.putJsonValue(json, "OperationUserIntentDurationMS",  getUserIntentDuration());
        JsonUtils.putJsonValue(json, "HostEventDate",                  formatLongId(getBrokerReferenceTime()));
        // KeyEntryDate uses the clock at export time, not a stored field. Two exports of the same
        // record can therefore differ here.
        JsonUtils.putJsonValue(json, "KeyEntryDate",                   formatLongId(System.currentTimeMillis()));
        // Both error codes are exported as uppercase hex. A stored tr_error_code of 0 becomes "0".
        JsonUtils.putJsonValue(json, "KeyboxErrorCode",                formatHexId(getKeyboxErrorCode()));
        JsonUtils.putJsonValue(json, "FrameworkErrorCode",             formatHexId(getTrErrorCode()));
        JsonUtils.putJsonValue(json, "SessionStartReason",             getSessionIntent());
        JsonUtils.putJsonValue(json, "SessionStateOnIntent",           getSessionStateOnIntent());
        // A null install flag exports as 0, the same as false.
        JsonUtils.putJsonValue(json, "InstallEvent",                   installEvent != null && installEvent ? 1 : 0);
        // Store auth/intent tracking properties
        JsonUtils.putJsonValue(json, "CorrelationId",                  correlationId);
        JsonUtils.putJsonValue(json, "AuthType",                       authType);
        JsonUtils.putJsonValue(json, "AccessCodeUsed",                 accessCodeUsed != null && accessCodeUsed ? 1 : 0);
        // PermissionId is read back from the "pId" key of the stored details. Each note lookup
        // parses additionalNotes again.
        JsonUtils.putJsonValue(json, "PermissionId",                   getNoteLong("pId"));
        JsonUtils.putJsonValue(json, "IntentType",                     intentType);
        // The last command id appears here and again as "lastCmd" among the summary fields, in the
        // same hex form.
        JsonUtils.putJsonValue(json, "LastCommand",                    formatHexId(getLastCommandId()));
        JsonUtils.putJsonValue(json, "OSVersion",                      getNoteString("osv"));
        JsonUtils.putJsonValue(json, "LibraryVersion",                 getNoteString("fwv"));

        // Upload output nests the summary as a JSON string under "Notes". Service output merges
        // the same fields directly into the top-level object.
        if(isUpload) {

            // Upload format encapsulates details in a Notes field
            String notes = buildUploadNotes();
            JsonUtils.putJsonValue(json, "Notes", notes);
        }
        else {
            // Service format is flattened
            putSummaryFields(json);
        }

        return json;
    }

    /**
     * The summary is built into its own object and serialised. The full text and its length are
     * logged before being returned.
     */
    private String buildUploadNotes() {
        JSONObject notes = new JSONObject();
        putSummaryFields(notes);
        String notesStr = notes.toString();
        // Locale.US keeps the %d formatting of the length independent of the device locale.
        AppLogger.logInfo(TrackingRecord.class, "formatNotesForUpload", String.format(Locale.US, "Notes for upload (%d) - %s", notesStr.length(), notesStr));
        return notesStr;
    }

    // Puts basic information into a JSONObject
    private void putSummaryFields(JSONObject json) {
        // The summary holds packet counters, identifiers and auth context under short keys,
        // followed by every key from the stored details.
        JsonUtils.putJsonValue(json, "connRetry",             getConnectRetries());
        JsonUtils.putJsonValue(json, "txTot",                 getTxTotalPackets());
        JsonUtils.putJsonValue(json, "rxTot",                 getRxTotalPackets());
        JsonUtils.putJsonValue(json, "txMiss",                getTxMissedPacketRequestCount());
        JsonUtils.putJsonValue(json, "rxMiss",                getRxMissedPacketRequestCount());
        JsonUtils.putJsonValue(json, "txRetry",               getTxRetryPackets());
        JsonUtils.putJsonValue(json, "lastCmd",               formatHexId(getLastCommandId()));

        // The kbAction key is left out entirely when no action is stored, rather than written as
        // null.
        Long kbAction = getKbAction();
        if(kbAction != null) {
            JsonUtils.putJsonValue(json, "kbAction", describeOperationType(kbAction.intValue()));
        }

        JsonUtils.putJsonValue(json, "logTag",                getLogTag());
        JsonUtils.putJsonValue(json, "hsId",                  getHostSessionId());
        JsonUtils.putJsonValue(json, "rssi",                  getDeviceRssiLevel());
        // The beacon manufacturer bytes are exported as a hex string.
        JsonUtils.putJsonValue(json, "bcn",                   TextCodecUtils.bytesToHex(getBeaconMfgData()));
        JsonUtils.putJsonValue(json, "acUsed",                accessCodeUsed != null && accessCodeUsed ? 1 : 0);
        JsonUtils.putJsonValue(json, "corId",                 correlationId);
        JsonUtils.putJsonValue(json, "auth",                  authType);
        JsonUtils.putJsonValue(json, "intent",                intentType);

        // The notes are merged last, so a details key named like a summary key is written after
        // the summary value.
        appendAdditionalNotes(json);
    }

    @Override
    public String toString() {
        // A readable dump is built from the content values. Any exception while building them
        // falls back to the default Object representation.
        try {
            final ContentValues v = toContentValues();
            return v.toString();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    //endregion

    //region Migrations

    public static ArrayList<String> getDowngradeSqlV2() {
        // Every rebuild follows the same four steps: rename the live table, create a fresh one
        // from a schema map, copy the listed columns across, and drop the renamed copy. Here the
        // schema is schemaBase, with 21 columns.
        ArrayList<String> result = new ArrayList<>();
        // The rename runs first so that the new table can be created under the original name.
        result.add(TableSqlBuilder.renameTable("tr_tracking", "tr_tracking_old"));
        result.add(TableSqlBuilder.createTable("tr_tracking", schemaBase(), null));
        // Only the 21 columnNamesV1 columns are copied. Any other column in the old table is lost
        // when it is dropped in the next step.
        result.add(TableSqlBuilder.copyColumns("tr_tracking_old", "tr_tracking", columnNamesV1()));
        // The renamed table is dropped only after the copy, so the rows exist in one table or the
        // other throughout the sequence.
        result.add(TableSqlBuilder.dropTable("tr_tracking_old"));
        return result;
    }

    /**
     * These add the columns that getDowngradeSqlV6 later copies across. The rebuilt table takes its
     * column types from schemaV2, not from these statements.
     */
    public static ArrayList<String> getUpgradeSqlV2() {
        // Twelve columns are added, exactly the twelve that schemaV2 adds on top of schemaBase.
        ArrayList<String> result = new ArrayList<>();
        result.add(TableSqlBuilder.addColumn("tr_tracking", "connect_retries", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "keybox_error_code", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "tr_error_code", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "last_command_id", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "rx_missed_packet_request_count", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "rx_total_packets", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "tx_missed_packet_request_count", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "tx_retry_packets", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "tx_total_packets", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "broker_time_adjustment", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "log_tag", "TEXT"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "kb_action", "INTEGER(8)"));
        return result;
    }

    /**
     * columnNamesV2 names every column that getUpgradeSqlV2 adds, so those ADD COLUMN steps
     * must run before this rebuild. Otherwise the copy names columns the old table does not have.
     */
    public static ArrayList<String> getDowngradeSqlV6() {
        ArrayList<String> result = new ArrayList<>();
        // The rename target differs from the V2 rebuild, so a leftover from that step cannot
        // collide with this one.
        result.add(TableSqlBuilder.renameTable("tr_tracking", "tr_tracking_old_v2"));
        result.add(TableSqlBuilder.createTable("tr_tracking", schemaV2(), null));
        result.add(TableSqlBuilder.copyColumns("tr_tracking_old_v2", "tr_tracking", columnNamesV2()));
        result.add(TableSqlBuilder.dropTable("tr_tracking_old_v2"));
        return result;
    }

    public static ArrayList<String> getUpgradeSqlV6() {
        ArrayList<String> result = new ArrayList<>();
        // A single column is added, which brings the table up to the 34 names in
        // columnNamesWithHostSession.
        result.add(TableSqlBuilder.addColumn("tr_tracking", "host_session_id", "TEXT"));
        return result;
    }

    /**
     * The copy list includes host_session_id, so getUpgradeSqlV6 must have run on the table
     * before this rebuild.
     */
    public static ArrayList<String> getDowngradeSqlV8() {
        ArrayList<String> result = new ArrayList<>();
        // Here the table is rebuilt from schemaWithHostSession, and the 34 columns up to
        // host_session_id are carried over.
        result.add(TableSqlBuilder.renameTable("tr_tracking", "tr_tracking_old_v3"));
        result.add(TableSqlBuilder.createTable("tr_tracking", schemaWithHostSession(), null));
        result.add(TableSqlBuilder.copyColumns("tr_tracking_old_v3", "tr_tracking", columnNamesWithHostSession()));
        result.add(TableSqlBuilder.dropTable("tr_tracking_old_v3"));
        return result;
    }

    public static ArrayList<String> getUpgradeSqlV8() {
        ArrayList<String> result = new ArrayList<>();
        // Seven session columns are added, matching what sessionSchema adds over
        // schemaWithHostSession.
        result.add(TableSqlBuilder.addColumn("tr_tracking", "connect_duration", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "user_intent_duration", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "active_duration", "INTEGER(8)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "beacon_mfg_data", "BLOB"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "device_rssi_level", "INTEGER(4)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "session_intent", "TEXT"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "session_state_on_intent", "TEXT"));
        return result;
    }

    /**
     * The copy list includes every column added by getUpgradeSqlV8, so that step must come
     * first.
     */
    public static ArrayList<String> getDowngradeSqlV9() {
        ArrayList<String> result = new ArrayList<>();
        // The 41 columns of columnNamesSession are copied into a table created from sessionSchema.
        result.add(TableSqlBuilder.renameTable("tr_tracking", "tr_tracking_old_v4"));
        result.add(TableSqlBuilder.createTable("tr_tracking", sessionSchema(), null));
        result.add(TableSqlBuilder.copyColumns("tr_tracking_old_v4", "tr_tracking", columnNamesSession()));
        result.add(TableSqlBuilder.dropTable("tr_tracking_old_v4"));
        return result;
    }

    public static ArrayList<String> getUpgradeSqlV9() {
        ArrayList<String> result = new ArrayList<>();
        // One TEXT column is added to hold the details JSON that populateFrom writes.
        result.add(TableSqlBuilder.addColumn("tr_tracking", "additional_notes", "TEXT"));
        return result;
    }

    /**
     * The copy list includes additional_notes, so getUpgradeSqlV9 must have run before this
     * rebuild.
     */
    public static ArrayList<String> getDowngradeSqlV10() {
        ArrayList<String> result = new ArrayList<>();
        // This step renames to the same old table name as the V9 rebuild. That is harmless only
        // because the V9 step already dropped its copy.
        result.add(TableSqlBuilder.renameTable("tr_tracking", "tr_tracking_old_v4"));
        result.add(TableSqlBuilder.createTable("tr_tracking", notesSchema(), null));
        result.add(TableSqlBuilder.copyColumns("tr_tracking_old_v4", "tr_tracking", columnNamesNotes()));
        result.add(TableSqlBuilder.dropTable("tr_tracking_old_v4"));
        return result;
    }

    public static ArrayList<String> getUpgradeSqlV10() {
        ArrayList<String> result = new ArrayList<>();
        // The install flag is added as a one-byte integer, the same type installEventSchema
        // declares.
        result.add(TableSqlBuilder.addColumn("tr_tracking", "install_event", "INTEGER(1)"));
        return result;
    }

    /**
     * The copy list includes install_event, so getUpgradeSqlV10 must run first.
     */
    public static ArrayList<String> getDowngradeSqlV14() {
        ArrayList<String> result = new ArrayList<>();
        // The 43 columns through install_event are copied into a table created from
        // installEventSchema.
        result.add(TableSqlBuilder.renameTable("tr_tracking", "tr_tracking_old_v6"));
        result.add(TableSqlBuilder.createTable("tr_tracking", installEventSchema(), null));
        result.add(TableSqlBuilder.copyColumns("tr_tracking_old_v6", "tr_tracking", columnNamesInstall()));
        result.add(TableSqlBuilder.dropTable("tr_tracking_old_v6"));
        return result;
    }

    public static ArrayList<String> getUpgradeSqlV14() {
        ArrayList<String> result = new ArrayList<>();
        // Two columns are added together, matching the two entries schemaWithChecksum adds.
        result.add(TableSqlBuilder.addColumn("tr_tracking", "checksum", "INTEGER(4)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "key_system_code", "INTEGER(8)"));
        return result;
    }

    /**
     * columnNamesBase includes checksum and key_system_code, so getUpgradeSqlV14 must have added
     * both before this rebuild copies them.
     */
    public static ArrayList<String> getDowngradeSqlV15() {
        ArrayList<String> result = new ArrayList<>();
        // Here the table is created from schemaWithChecksum and filled with the 45 columnNamesBase
        // columns.
        result.add(TableSqlBuilder.renameTable("tr_tracking", "tr_tracking_old_v7"));
        result.add(TableSqlBuilder.createTable("tr_tracking", schemaWithChecksum(), null));
        result.add(TableSqlBuilder.copyColumns("tr_tracking_old_v7", "tr_tracking", columnNamesBase()));
        result.add(TableSqlBuilder.dropTable("tr_tracking_old_v7"));
        return result;
    }

    public static ArrayList<String> getUpgradeSqlV15() {
        ArrayList<String> result = new ArrayList<>();
        // Three auth columns are added in one step, matching schemaWithAuth.
        result.add(TableSqlBuilder.addColumn("tr_tracking", "correlation_id", "TEXT"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "access_code_used", "INTEGER(1)"));
        result.add(TableSqlBuilder.addColumn("tr_tracking", "auth_type", "TEXT"));
        return result;
    }

    /**
     * The copy list includes the three auth columns, so getUpgradeSqlV15 must run first.
     */
    public static ArrayList<String> getDowngradeSqlV17() {
        ArrayList<String> result = new ArrayList<>();
        // The 48 columns through auth_type are copied into a table created from schemaWithAuth.
        result.add(TableSqlBuilder.renameTable("tr_tracking", "tr_tracking_old_v8"));
        result.add(TableSqlBuilder.createTable("tr_tracking", schemaWithAuth(), null));
        result.add(TableSqlBuilder.copyColumns("tr_tracking_old_v8", "tr_tracking", columnNamesWithAuth()));
        result.add(TableSqlBuilder.dropTable("tr_tracking_old_v8"));
        return result;
    }

    public static ArrayList<String> getUpgradeSqlV17() {
        ArrayList<String> result = new ArrayList<>();
        // This adds the final column, which brings the table to the 49 names that getColumnNames
        // lists.
        result.add(TableSqlBuilder.addColumn("tr_tracking", "intent_type", "TEXT"));
        return result;
    }

    //endregion

    //region Static col names & schema

    private static String[] columnNamesBase() {
        // These 45 names run through key_system_code and serve as the copy list for the V15
        // rebuild.
        return new String[] { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
                , "connect_retries"
                , "keybox_error_code"
                , "tr_error_code"
                , "last_command_id"
                , "rx_missed_packet_request_count"
                , "rx_total_packets"
                , "tx_missed_packet_request_count"
                , "tx_retry_packets"
                , "tx_total_packets"
                , "broker_time_adjustment"
                , "log_tag"
                , "kb_action"
                , "host_session_id"
                , "connect_duration"
                , "user_intent_duration"
                , "active_duration"
                , "beacon_mfg_data"
                , "device_rssi_level"
                , "session_intent"
                , "session_state_on_intent"
                , "additional_notes"
                , "install_event"
                , "checksum"
                , "key_system_code"
        };
    }

    private static String[] columnNamesWithAuth() {
        // These 48 names run through auth_type and serve as the copy list for the V17 rebuild.
        return new String[] { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
                , "connect_retries"
                , "keybox_error_code"
                , "tr_error_code"
                , "last_command_id"
                , "rx_missed_packet_request_count"
                , "rx_total_packets"
                , "tx_missed_packet_request_count"
                , "tx_retry_packets"
                , "tx_total_packets"
                , "broker_time_adjustment"
                , "log_tag"
                , "kb_action"
                , "host_session_id"
                , "connect_duration"
                , "user_intent_duration"
                , "active_duration"
                , "beacon_mfg_data"
                , "device_rssi_level"
                , "session_intent"
                , "session_state_on_intent"
                , "additional_notes"
                , "install_event"
                , "checksum"
                , "key_system_code"
                , "correlation_id"
                , "access_code_used"
                , "auth_type"
        };
    }

    private static String[] columnNamesInstall() {
        // These 43 names run through install_event and serve as the copy list for the V14 rebuild.
        return new String[] { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
                , "connect_retries"
                , "keybox_error_code"
                , "tr_error_code"
                , "last_command_id"
                , "rx_missed_packet_request_count"
                , "rx_total_packets"
                , "tx_missed_packet_request_count"
                , "tx_retry_packets"
                , "tx_total_packets"
                , "broker_time_adjustment"
                , "log_tag"
                , "kb_action"
                , "host_session_id"
                , "connect_duration"
                , "user_intent_duration"
                , "active_duration"
                , "beacon_mfg_data"
                , "device_rssi_level"
                , "session_intent"
                , "session_state_on_intent"
                , "additional_notes"
                , "install_event"
        };
    }

    private static String[] columnNamesNotes() {
        // These 42 names run through additional_notes and serve as the copy list for the V10
        // rebuild.
        return new String[] { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
                , "connect_retries"
                , "keybox_error_code"
                , "tr_error_code"
                , "last_command_id"
                , "rx_missed_packet_request_count"
                , "rx_total_packets"
                , "tx_missed_packet_request_count"
                , "tx_retry_packets"
                , "tx_total_packets"
                , "broker_time_adjustment"
                , "log_tag"
                , "kb_action"
                , "host_session_id"
                , "connect_duration"
                , "user_intent_duration"
                , "active_duration"
                , "beacon_mfg_data"
                , "device_rssi_level"
                , "session_intent"
                , "session_state_on_intent"
                , "additional_notes"
        };
    }

    private static String[] columnNamesSession() {
        // These 41 names run through session_state_on_intent and serve as the copy list for the V9
        // rebuild.
        return new String[] { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
                , "connect_retries"
                , "keybox_error_code"
                , "tr_error_code"
                , "last_command_id"
                , "rx_missed_packet_request_count"
                , "rx_total_packets"
                , "tx_missed_packet_request_count"
                , "tx_retry_packets"
                , "tx_total_packets"
                , "broker_time_adjustment"
                , "log_tag"
                , "kb_action"
                , "host_session_id"
                , "connect_duration"
                , "user_intent_duration"
                , "active_duration"
                , "beacon_mfg_data"
                , "device_rssi_level"
                , "session_intent"
                , "session_state_on_intent"
        };
    }

    private static String[] columnNamesWithHostSession() {
        // These 34 names run through host_session_id and serve as the copy list for the V8
        // rebuild.
        return new String[] { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
                , "connect_retries"
                , "keybox_error_code"
                , "tr_error_code"
                , "last_command_id"
                , "rx_missed_packet_request_count"
                , "rx_total_packets"
                , "tx_missed_packet_request_count"
                , "tx_retry_packets"
                , "tx_total_packets"
                , "broker_time_adjustment"
                , "log_tag"
                , "kb_action"
                , "host_session_id"
        };
    }

    private static String[] columnNamesV2() {
        // These 33 names run through kb_action and serve as the copy list for the V6 rebuild.
        return new String[] { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
                , "connect_retries"
                , "keybox_error_code"
                , "tr_error_code"
                , "last_command_id"
                , "rx_missed_packet_request_count"
                , "rx_total_packets"
                , "tx_missed_packet_request_count"
                , "tx_retry_packets"
                , "tx_total_packets"
                , "broker_time_adjustment"
                , "log_tag"
                , "kb_action"
        };
    }

    private static String[] columnNamesV1() {
        // These 21 names match the keys of schemaBase one for one and serve as the copy list for
        // the V2 rebuild.
        return new String[] { "id"
                , "operation_code"
                , "key_serial"
                , "device_serial"
                , "device_system_code"
                , "activity_timestamp"
                , "key_timestamp"
                , "device_battery_status"
                , "latitude"
                , "longitude"
                , "location_accuracy"
                , "location_timestamp"
                , "operation_reason"
                , "opt_field0"
                , "opt_field1"
                , "remote_programming_id"
                , "action_duration"
                , "keybox_comm_duration"
                , "keyholder_info"
                , "download_type"
                , "broker_reference_time"
        };
    }

    /**
     * Each call returns a new HashMap, so later schema builders can add to it without touching
     * anyone else's copy. A HashMap keeps no column order.
     */
    public static Map<String, String> schemaBase() {
        Map<String, String> schema = new HashMap<>();
        schema.put("id",                      "INTEGER PRIMARY KEY AUTOINCREMENT");
        schema.put("operation_code",          "INTEGER(4)");
        schema.put("key_serial",              "INTEGER(8)");
        schema.put("device_serial",           "INTEGER(8)");
        schema.put("device_system_code",      "INTEGER(8)");
        schema.put("activity_timestamp",      "INTEGER(8)");
        schema.put("key_timestamp",           "INTEGER(8)");
        schema.put("device_battery_status",   "BLOB");
        schema.put("latitude",                "REAL");
        schema.put("longitude",               "REAL");
        schema.put("location_accuracy",       "REAL");
        schema.put("location_timestamp",      "INTEGER(8)");
        schema.put("operation_reason",        "TEXT");
        schema.put("opt_field0",              "TEXT");
        schema.put("opt_field1",              "TEXT");
        schema.put("remote_programming_id",   "INTEGER(8)");
        schema.put("action_duration",         "INTEGER(8)");
        schema.put("keybox_comm_duration",    "INTEGER(8)");
        schema.put("keyholder_info",          "TEXT");
        schema.put("download_type",           "INTEGER(4)");
        schema.put("broker_reference_time",   "INTEGER(8)");
        return schema;
    }

    /**
     * Each schema builder starts from the previous level and adds that level's columns. Here the
     * result is schemaBase plus twelve columns, 33 in all.
     */
    private static Map<String, String> schemaV2() {
        Map<String, String> schema = schemaBase();
        schema.put("connect_retries", "INTEGER(8)");
        schema.put("keybox_error_code", "INTEGER(8)");
        schema.put("tr_error_code", "INTEGER(8)");
        schema.put("last_command_id", "INTEGER(8)");
        schema.put("rx_missed_packet_request_count", "INTEGER(8)");
        schema.put("rx_total_packets", "INTEGER(8)");
        schema.put("tx_missed_packet_request_count", "INTEGER(8)");
        schema.put("tx_retry_packets", "INTEGER(8)");
        schema.put("tx_total_packets", "INTEGER(8)");
        schema.put("broker_time_adjustment", "INTEGER(8)");
        schema.put("log_tag", "INTEGER(8)");
        schema.put("kb_action", "TEXT");
        return schema;
    }

    /**
     * This is schemaV2 plus host_session_id, 34 columns in all.
     */
    private static Map<String, String> schemaWithHostSession() {
        Map<String, String> schema = schemaV2();
        schema.put("host_session_id", "TEXT");
        return schema;
    }

    /**
     * This adds the seven session columns, bringing the total to 41.
     */
    private static Map<String, String> sessionSchema() {
        Map<String, String> schema = schemaWithHostSession();
        schema.put("connect_duration", "INTEGER(8)");
        schema.put("user_intent_duration", "INTEGER(8)");
        schema.put("active_duration", "INTEGER(8)");
        schema.put("beacon_mfg_data", "BLOB");
        schema.put("device_rssi_level", "INTEGER(4)");
        schema.put("session_intent", "TEXT");
        schema.put("session_state_on_intent", "TEXT");
        return schema;
    }

    /**
     * This adds the details text column, for 42 columns.
     */
    private static Map<String, String> notesSchema() {
        Map<String, String> schema = sessionSchema();
        schema.put("additional_notes", "TEXT");
        return schema;
    }

    /**
     * This adds the install flag, for 43 columns.
     */
    private static Map<String, String> installEventSchema() {
        Map<String, String> schema = notesSchema();
        schema.put("install_event", "INTEGER(1)");
        return schema;
    }

    /**
     * This adds the checksum and key system code, for 45 columns.
     */
    private static Map<String, String> schemaWithChecksum() {
        Map<String, String> schema = installEventSchema();
        schema.put("checksum", "INTEGER(4)");
        schema.put("key_system_code", "INTEGER(8)");
        return schema;
    }

    /**
     * This adds the three auth columns, for 48 columns, one fewer than getColumnNames, which also
     * has intent_type.
     */
    private static Map<String, String> schemaWithAuth() {
        Map<String, String> schema = schemaWithChecksum();
        schema.put("correlation_id", "TEXT");
        schema.put("access_code_used", "INTEGER(1)");
        schema.put("auth_type", "TEXT");
        return schema;
    }

    //endregion

    //region Static Helpers

    // Maps operation errors to a status category code
    // -- BrokerNotifiable
    // -- ClientError
    // -- ModuleNotifiable
    // -- UserNotifiable
    // -- NoAuthorization
    // -- NoAccessCode

    private static int mapStatusCategory(int statusCode) {

        // ModuleNotifiable
        switch (statusCode) {
            // The switches are tried in order and the first match returns. Each listed code
            // appears in only one group. For example, 36940 skips this group and returns
            // USER_NOTIFIABLE, which is 37.
            case 36901:
            case 36903:
            case 36982:
            case 36983:
            case 36984:
            case 36985:
            case 36986:
            case 36989:
                return StatusCategoryCode.MODULE_NOTIFIABLE;
        }

        // UserNotifiable
        switch (statusCode) {
            // A single code maps to the user-notifiable category.
            case 36940:
                return StatusCategoryCode.USER_NOTIFIABLE;
        }

        // BrokerNotifiable
        switch (statusCode) {
            // These five codes return BROKER_NOTIFIABLE, which is 34.
            case 39457:
            case 39466:
            case 39468:
            case 39469:
            case 39470:
                return StatusCategoryCode.BROKER_NOTIFIABLE;
        }

        // ClientNotifiable
        switch(statusCode) {
            // Only 39447 maps to CLIENT_ERROR, which is 35.
            case 39447:
                return StatusCategoryCode.CLIENT_ERROR;
        }

        // NoAuthorization
        switch(statusCode) {
            // These three codes return NO_AUTHORIZATION, which is 38.
            case 36977:
            case 36978:
            case 36979:
                return StatusCategoryCode.NO_AUTHORIZATION;
        }

        // NoAccessCode
        switch(statusCode) {
            // Only 36992 maps to NO_ACCESS_CODE, which is 39.
            case 36992:
                return StatusCategoryCode.NO_ACCESS_CODE;
        }

        // Any code not listed above, including 0, gives UNKNOWN, which is 40.
        return StatusCategoryCode.UNKNOWN;
    }

    // Maps a session to its operation type code on success, or to its status category code on failure
    public static int statusCodeOf(BrokerSessionData sessionData) {
        // Success codes from operationTypeCode (0 to 3 and 48 to 51), failure categories (34 to
        // 40) and -1 never overlap, so a single int can tell the three cases apart.
        int trResultPart;

        // The result code is consulted only when the connection config has an error code. Without
        // one the answer is -1 whatever the result was.
        if(sessionData.connectionConfig.errorCode != null) {

            // Result status code
            if(sessionData.resultCode == 0) {

                // Use operation type codes for successful operations
                trResultPart = operationTypeCode(sessionData.operationType);
            }
            else {

                // Use status category codes for unsuccessful operations
                trResultPart = mapStatusCategory(sessionData.resultCode);
            }
        }
        else {
            // The value -1 marks a session with no connection error code, the same value
            // operationTypeCode uses for unlisted types.
            trResultPart = -1;
        }

        return trResultPart;
    }

    private static int operationTypeCode(OperationType operationType) {
        // Switching on a null enum throws NullPointerException, so the operation type must be set.
        // Some types share a code, for example ReadAuditLog and ReadBrokerConfig both give 2.
        switch(operationType) {
            case ObtainKey:
                return 0;
            case ReadAuditLog:
            case ReadBrokerConfig:
                return 2;
            case SecondaryOpen:
                return 1;
            case ProgramBroker:
            case WriteBrokerConfig:
                return 3;
            case RemoteRtcUpdate:
                return 48;
            case StartHostSession:
                return 49;
            case EndHostSession:
                return 50;
            case HostCommand:
                return 51;
        }
        // Types not listed, such as None or FlashFirmware, fall out of the switch and return -1.
        return -1;
    }

    private String formatKbAction(Integer opCode) {
        // A null code skips the lookup. Both that case and a code AuthState does not recognise
        // give "None".
        if(opCode != null) {
            AuthState authState = AuthState.fromCode(opCode);
            if(authState != null) return authState.toString();
        }
        return "None";
    }

    private static String describeOperationType(int operationType) {
        // Unknown numeric values, and enum constants the switch does not list, both fall through
        // to "Unknown-" plus the number. For example, a value matching no type gives "Unknown-999"
        // for 999.
        OperationType operation = OperationType.fromValue(operationType);
        if(operation != null) {
            switch(operation) {
                case ReadAllVersions:
                    return "Read All Versions";
                case ReadBrokerConfig:
                    return "Read Broker Config";
                case ReadOneVersion:
                    return "Read One Version";
                case RemoteProgram:
                    return "Remote Program";
                case RemoteRtcUpdate:
                    return "Remote RTC Update";
                case WriteRtc:
                    return "Write RTC";
                case EndHostSession:
                    return "End Host Session";
                case HostCommand:
                    return "Host Command";
                case StartHostSession:
                    return "Start Host Session";
                case FlashFirmware:
                    return "Flash Firmware";
                case ObtainKey:
                    return "Open Device";
                case None:
                    return "None";
                case ProgramBroker:
                    return "Program Broker";
                case SecondaryOpen:
                    return "Secondary Open";
                case WriteBrokerConfig:
                    return "Write Broker Config";
                case VerifyAuthPermission:
                    return "Verify Auth Permission";
            }
        }
        return "Unknown-" + operationType;
    }

    private String formatOperationCode() {
        // The operation code is unboxed, turned into hex, uppercased and left-padded with '0' to
        // two characters. For example, 10 gives "a", then "A", then "0A".
        String s = Integer.toHexString(this.operationCode);
        return TextCodecUtils.padLeft(s.toUpperCase(), '0', 2);
    }

    private String formatLongId(Long longValue) {
        // A null timestamp stays null instead of producing a date string.
        if (longValue != null) {
            // Format any long dates to ISO str
            return DateTimeUtil.formatUtcMillis(longValue);
        }
        return null;
    }

    private String formatHexId(Long longValue) {
        // Codes are turned into uppercase hex. For example, 255 gives "FF", and a negative value
        // such as -1 gives sixteen F characters in two's complement.
        if(longValue != null) {
            // Format long codes as hex str
            return Long.toHexString(longValue).toUpperCase();
        }
        return null;
    }

    private String getDeviceBatteryLevel() {
        // BatteryLevel
        int battBcd = 0;
        // More than one byte of battery status is required. A one-byte array is ignored and the
        // beacon data is used instead.
        if (deviceBatteryStatus != null && deviceBatteryStatus.length > 1) {
            // The battery value is decoded as BCD from offset 0 of the status bytes.
            battBcd = ByteUtils.readBcd(deviceBatteryStatus, 0);
        }
        else if(beaconMfgData != null) {
            battBcd = AdvertisementDataParser.parseSupraValue(beaconMfgData);
        }
        // The result is "0" when neither the battery bytes nor the beacon data are usable.
        return String.valueOf(battBcd);
    }

    //endregion

    //region Metadata Helpers

    private void appendAdditionalNotes(JSONObject json) {
        // Any parse or copy failure is logged and swallowed. Keys copied before the failure stay
        // in the target object.
        try {
            JSONObject notesJson = JsonUtils.parseObject(additionalNotes);
            if(notesJson != null) {
                // Every key of the stored details is copied, including the connection config
                // fields and "retryErrors", not only the platform and version keys.
                Iterator<String> keys = notesJson.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    JsonUtils.putJsonValue(json, key, notesJson.get(key));
                }
            }
        }
        catch(Exception e) {
            AppLogger.logErrorException(TrackingRecord.class, "appendAdditionalNotes", e);
        }
    }

    /**
     * The result is null when there are no notes, when parsing yields nothing, or when an
     * exception is caught.
     */
    private String getNoteString(String key) {
        String val = null;
        try {
            JSONObject notesJson = JsonUtils.parseObject(additionalNotes);
            if (notesJson != null) {
                val = JsonUtils.getString(notesJson, key);
            }
        }
        catch(Exception e) {
            // The logged method name differs from this method's name, which matters when searching
            // logs for these failures.
            AppLogger.logErrorException(TrackingRecord.class, "getStringFromNotes", e);
        }
        return val;
    }

    /**
     * This parses the notes once per call and returns null on any caught failure, which the JSON
     * output then carries as the value.
     */
    private Long getNoteLong(String key) {
        Long val = null;
        try {
            JSONObject notesJson = JsonUtils.parseObject(additionalNotes);
            if(notesJson != null) {
                val = JsonUtils.getLong(notesJson, key);
            }
        }
        catch(Exception e) {
            AppLogger.logErrorException(TrackingRecord.class, "getLongFromNotes", e);
        }
        return val;
    }

    //endregion

    //region Persisted Properties

    private Long activityTimestamp;
    /**
     * The key timestamp is set by populateFrom to the wall-clock time of population.
     */
    private Long keyTimestamp;
    private Long deviceSerial;
    private Long deviceSystemCode;
    private String operationReason;
    private String keyholderInfo;
    /**
     * Raw battery bytes, decoded as BCD when exported.
     */
    private byte[] deviceBatteryStatus;
    private String optField0;
    private String optField1;
    private Long actionDuration;
    private Long keyboxCommDuration;
    private Long brokerReferenceTime;
    private Long keyboxErrorCode;
    private Long brokerTimeAdjustment;
    private String logTag;
    private String hostSessionId;
    private Long connectDuration;
    private Long userIntentDuration;
    /**
     * Beacon advertisement bytes, used for the battery level only when the battery status is too
     * short.
     */
    private byte[] beaconMfgData;
    private Long activeDuration;
    private Integer deviceRssiLevel;
    private String sessionIntent;
    private String sessionStateOnIntent;
    /**
     * JSON text produced by populateFrom and parsed again on each note lookup or merge during
     * export.
     */
    private String additionalNotes;
    private Long keySystemCode;
    private Integer checksum;
    /**
     * Boxed so that a null database value survives a read. Export treats null as 0.
     */
    private Boolean installEvent;
    private Long connectRetries;
    private Long keySerial;
    private Long locationTimestamp;
    private Long lastCommandId;
    /**
     * Autoincrement row id. It stays null until the record is read back from the database.
     */
    private Long recordId;
    private Double locationAccuracy;
    private Long rxMissedPacketRequestCount;
    private Long remoteProgrammingId;
    /**
     * Numeric OperationType value. It is translated to text only when exported or when
     * getActionName is called.
     */
    private Long kbAction;
    private Long trErrorCode;
    private Long rxTotalPackets;
    private Long txMissedPacketRequestCount;
    private Long txRetryPackets;
    private Long txTotalPackets;
    private String correlationId;
    private String authType;
    /**
     * Null when no authentication object was present at populate time, and false when an access
     * code was absent or empty.
     */
    private Boolean accessCodeUsed;
    /**
     * Set only when the session config has a request. populateFrom does not clear it.
     */
    private String intentType;
    /**
     * Boxed, but formatOperationCode unboxes it, so it needs a value before toJson runs.
     */
    private Integer operationCode;
    private Double latitude;
    private Double longitude;
    private Integer downloadType;

    //endregion

    //region CLASS

    private static final class StatusCategoryCode {
        /**
         * These category values are returned by mapStatusCategory for failed sessions. They sit
         * above the operation type codes that statusCodeOf returns for successful sessions.
         */
        private static final int BROKER_NOTIFIABLE = 34;
        private static final int CLIENT_ERROR = 35;
        private static final int MODULE_NOTIFIABLE = 36;
        private static final int USER_NOTIFIABLE = 37;
        private static final int NO_AUTHORIZATION = 38;
        private static final int NO_ACCESS_CODE = 39;
        private static final int UNKNOWN = 40;
    }

    //endregion
}
