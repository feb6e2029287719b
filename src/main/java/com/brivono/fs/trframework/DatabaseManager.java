package com.brivono.fs.trframework;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Has custom methods for retrieving, inserting, and updating information in the database.
 */
final class DatabaseManager extends DatabaseHelperBase {

	private Boolean debugLoggingEnabled;
	
	private Long cachedSerialNumber;
	
	public DatabaseManager() {
	}
	
	/**
	 * Deletes all the beacon records with the given beacon IDs from the database.
	 */
	private void deleteBeacons(ArrayList<BeaconRecord> beacons) {
		// One placeholder is added per ID, so three beacons give "id IN (?,?,?)". The only callers
		// pass between 1 and 100 entries.
		StringBuilder where = new StringBuilder();
		where.append("id IN (");
		
		int size = beacons.size();
		String [] whereArgs = new String[size];
		
		for (int i = 0; i < size; i++) {
			where.append("?");
			whereArgs[i] = beacons.get(i).getId().toString();
			
			if(i < size - 1) {
				where.append(",");
			}
		}
		
		where.append(")");
		deleteRows("tr_beacon", where.toString(), whereArgs);
	}
	
	/**
	 * Deletes all the debug logs with the given IDs from the database.
	 */
	private void deleteDebugLogs(ArrayList<UploadStateLog> logs) {
		StringBuilder where = new StringBuilder();
		where.append("id IN (");
		
		int size = logs.size();
		String [] whereArgs = new String[size];
		
		for (int i = 0; i < size; i++) {
			where.append("?");
			whereArgs[i] = logs.get(i).getId().toString();
			
			if(i < size - 1) {
				where.append(",");
			}
		}
		
		where.append(")");
		deleteRows("tr_debug_log", where.toString(), whereArgs);
	}

	/**
	 * Deletes all the remote programming completions with the given IDs from the database.
	 */
	private void deleteRemoteProgrammingCompletions(ArrayList<ProgrammingRecord> completions) {
		StringBuilder where = new StringBuilder();
		where.append("id IN (");
		
		int size = completions.size();
		String [] whereArgs = new String[size];
		
		for (int i = 0; i < size; i++) {
			where.append("?");
			whereArgs[i] = completions.get(i).getId().toString();
			
			if(i < size - 1) {
				where.append(",");
			}
		}
		
		where.append(")");
		deleteRows("tr_remote_programming_completion", where.toString(), whereArgs);
	}
	
	/**
	 * Deletes all the tracking entries with the given IDs from the database.
	 */
	private void deleteTrackingEntries(ArrayList<TrackingRecord> entries) {
		StringBuilder where = new StringBuilder();
		where.append("id IN (");
		
		int size = entries.size();
		String [] whereArgs = new String[size];
		
		for (int i = 0; i < size; i++) {
			where.append("?");
			// Tracking rows are matched on their record ID, where the other deletes use getId.
			whereArgs[i] = entries.get(i).getRecordId().toString();
			
			if(i < size - 1) {
				where.append(",");
			}
		}
		
		where.append(")");
		deleteRows("tr_tracking", where.toString(), whereArgs);
	}
	
	/**
	 * For use by the consumer apps; builds a TRError with appropriate error information.
	 */
	public static TRError buildDatabaseErrorWithMessage(Context context, String initialError) {
		return DatabaseHelperBase.buildError(context, DatabaseManager.class, initialError);
	}
	
	/**
	 * For use by the consumer apps; builds a TRError with appropriate error information.
	 */
	public static TRError buildDatabaseError(Context context) {
		return DatabaseHelperBase.buildError(context, DatabaseManager.class);
	}
	
	/**
	 * Gets a config value and returns the data as a byte[].
	 */
	private byte[] getBytes(String key) {
		return getBytesOrDefault(key, null);
	}
	
	/**
	 * Gets a config value and returns it as a boolean.
	 */
	private boolean getBoolean(String key) {
		return getBooleanOrDefault(key, false);
	}
	
	/**
	 * [PRIVATE] Gets a particular row from the configuration table by key ID.
	 * @param key The key.
	 * @return TRConfig database row.
	 */
	private TRConfig getConfig(String key) {
		// Config rows are keyed by id, which holds the setting name.
		Locale useLocale = Locale.US;
		return queryFirst(TRConfig.class, 
				"id = ?", 
				new String[] { key }, null);
	}

	/**
	 * Gets a config value and returns it as an integer.
	 */
	private int getInt(String key) {
		return getIntValue(key, 0);
	}
	
	/**
	 * Gets a config value and returns it as a String.
	 */
	private String getString(String key) {
		return getStringValue(key, null);
	}
	
	/**
	 * Gets a config value and returns it as a long.
	 */
	private long getLong(String key) {
		return getLongOrDefault(key, 0L);
	}
	
	/**
	 * Gets the serial number of the app key.
	 * @return 64-bit serial number.
	 */
	private long getSerialNumber() {
		// The serial number is loaded once from the config table. setSerialNumber clears the cache
		// so the next call reloads it, while getSerialNumberValue always reads the table directly.
		if(this.cachedSerialNumber == null) {
			this.cachedSerialNumber = getSerialNumberValue();
		}
		
		return this.cachedSerialNumber;
	}
	
	/**
	 * Gets the default permission filter.
	 */
	public final boolean getDefaultFilterByPermission() {
		return getBooleanOrDefault("default_filter_by_permission", true);
	}

	public final Boolean getIncludeOwnerPermissions() {
		// Without a stored row, the discovery request default applies.
		// setIncludeOwnerPermissions(null) deletes the row to return to that default.
		return getBooleanObjectOrDefault("include_owner_permissions", TRDiscoveryRequest.DEFAULT_INCLUDE_OWNER_PERMISSIONS);
	}
	
	/**
	 * Gets the default RSSI for intent to open.
	 */
	public final float getDefaultIntentToOpenRssi() {
		return getFloatOrDefault("default_intent_to_open_rssi", -60.0f);
	}

	/**
	 * Gets the default intent to open time.
	 */
	public final float getDefaultIntentToOpenTime() {
		return getFloatOrDefault("default_intent_to_open_time", 1.0f);
	}

	/**
	 * Gets the default out of range timeout.
	 */
	public final float getDefaultOutOfRangeTimeout() {
		return getFloatOrDefault("default_out_of_range_timeout", 10.0f);
	}

	/**
	 * Gets the default RSSI average param.
	 */
	public final float getDefaultRssiAvgParam() {
		return getFloatOrDefault("default_rssi_avg_param", 0.75f);
	}

	/**
	 * Gets the default RSSI filter level.
	 */
	public final int getDefaultRssiFilterLevel() {
		return getIntValue("default_rssi_filter_level", -120);
	}

	/**
	 * Gets the default RSSI out of range filter level.
	 */
	public final int getDefaultRssiOutOfRangeFilterLevel() {
		return getIntValue("default_rssi_out_of_range_filter_level", -130);
	}

	/**
	 * Gets the default scan restart watchdog.
	 */
	public final float getDefaultScanRestartWatchdog() {
		return getFloatOrDefault("default_scan_restart_watchdog", 6.0f);
	}

	/**
	 * Gets the default update frequency.
	 */
	public final float getDefaultUpdateFrequency() {
		// Uses the same key spelling as setDefaultUpdateFrequency.
		return getFloatOrDefault("default_update_frequencey", 1.0f);
	}

	/**
	 * Deletes a series of beacons from the database.
	 */
	public final void deleteBeaconsInBatches(ArrayList<BeaconRecord> list) {
		// The caller's list is drained by removing entries from its front, 100 at a time, so it is
		// empty afterwards. For example, 250 beacons give deletes of 100, 100 and 50. Each batch
		// binds at most 100 parameters in its IN clause.
		while (list.size() > 0) {
			ArrayList<BeaconRecord> topBeacons = new ArrayList<BeaconRecord>();
			for (int i = 0; i < 100 && list.size() > 0; i++) {
				topBeacons.add(list.remove(0));
			}

			if (topBeacons.size() > 0) {
				deleteBeacons(topBeacons);
			}
		}
	}

	/**
	 * Deletes a series of debug logs from the database.
	 */
	public final void deleteDebugLogsInBatches(ArrayList<UploadStateLog> list) {
		// Same batching as deleteBeaconsInBatches; the passed list ends up empty.
		while (list.size() > 0) {
			ArrayList<UploadStateLog> topLogs = new ArrayList<UploadStateLog>();
			for (int i = 0; i < 100 && list.size() > 0; i++) {
				topLogs.add(list.remove(0));
			}

			if (topLogs.size() > 0) {
				deleteDebugLogs(topLogs);
			}
		}
	}
	
	/**
	 * Deletes a series of remote programming completions from the database.
	 */
	public final void deleteRemoteProgrammingCompletionsInBatches(ArrayList<ProgrammingRecord> list) {
		// Same batching as deleteBeaconsInBatches; the passed list ends up empty.
		while (list.size() > 0) {
			ArrayList<ProgrammingRecord> topLogs = new ArrayList<ProgrammingRecord>();
			for (int i = 0; i < 100 && list.size() > 0; i++) {
				topLogs.add(list.remove(0));
			}

			if (topLogs.size() > 0) {
				deleteRemoteProgrammingCompletions(topLogs);
			}
		}
	}
	
	/**
	 * Deletes a series of tracking entries from the database.
	 */
	public final void deleteTrackingEntriesInBatches(ArrayList<TrackingRecord> list) {
		// Same batching as deleteBeaconsInBatches; the passed list ends up empty.
		while (list.size() > 0) {
			ArrayList<TrackingRecord> topEntries = new ArrayList<TrackingRecord>();
			for (int i = 0; i < 100 && list.size() > 0; i++) {
				topEntries.add(list.remove(0));
			}

			if (topEntries.size() > 0) {
				deleteTrackingEntries(topEntries);
			}
		}
	}
	
	/**
	 * Returns the maximum number of times we will attempt to ack an invalid frame before closing the channel.
	 */
	public final int getInvalidFrameAckLimit() {
		return getIntValue("invalid_frame_ack_limit", 2);
	}

	/**
	 * Stores the status of the given session as tracking data, if it has a known status code, and logs it.
	 */
	public TrackingRecord createTrackingRecord(BrokerSessionData sessionData) {
		TrackingRecord t = null;
		int statusCode = TrackingRecord.statusCodeOf(sessionData);
		
		// -1 means the session has no known status code. In that case nothing is stored or logged
		// and null is returned.
		if(statusCode != -1) {
			t = new TrackingRecord();
			t.populateFrom(sessionData);
			t.setOperationCode(Integer.valueOf(statusCode));
			
			// Tracking rows take the serial straight from the table. The debug log entry written
			// below uses the cached copy from getSerialNumber.
			t.setKeySerial(getSerialNumberValue());
			insertRecord(TrackingRecord.class, t);
			
			String action = t.getActionName();
			String message = t.toJson(false).toString();
			// Logged with duration 0 and the session's device serial, through insertDebugLog, so
			// it is stored only when debug logging is enabled.
			insertDebugLogDebug("TRTracking", action, 0L, sessionData.deviceSerialNumber, message, t.getDetails());
		}
		
		return t;
	}

	/**
	 * Stores a tracking entry with operation code 3 for the given session and logs it.
	 */
	public void insertSessionTracking(BrokerSessionData sessionData) {
		TrackingRecord t = new TrackingRecord();
		t.populateFrom(sessionData);
		t.setOperationCode(Integer.valueOf(3));
		
		t.setKeySerial(getSerialNumberValue());
		
		insertRecord(TrackingRecord.class, t);
		
		String action = t.getActionName();
		String message = t.toJson(false).toString();
		insertDebugLogDebug("TRTracking", action, 0L, sessionData.deviceSerialNumber, message, t.getDetails());
	}

	/**
	 * Stores a tracking entry with operation code 1 and the given activity timestamp, and logs it.
	 */
	public void insertActivityTracking(BrokerSessionData sessionData, long statusStart) {
		TrackingRecord t = new TrackingRecord();
		t.populateFrom(sessionData);
		t.setOperationCode(Integer.valueOf(1));
		
		t.setKeySerial(getSerialNumberValue());
		t.setActivityTimestamp(Long.valueOf(statusStart));
		// Activity and status entries are flagged as install events and carry the given start
		// time; session entries set neither.
		t.setInstallEvent(true);
		
		insertRecord(TrackingRecord.class, t);
		
		String action = t.getActionName();
		String message = t.toJson(false).toString();
		insertDebugLogDebug("TRTracking", action, 0L, sessionData.deviceSerialNumber, message, t.getDetails());
	}

	/**
	 * Stores a tracking entry with operation code 13 and the given activity timestamp, and logs it.
	 */
	public void insertStatusTracking(BrokerSessionData sessionData, long statusStart) {
		TrackingRecord t = new TrackingRecord();
		t.populateFrom(sessionData);
		t.setOperationCode(Integer.valueOf(13));
		
		t.setKeySerial(getSerialNumberValue());
		t.setActivityTimestamp(Long.valueOf(statusStart));
		t.setInstallEvent(true);
		
		insertRecord(TrackingRecord.class, t);
		
		String action = t.getActionName();
		String message = t.toJson(false).toString();
		insertDebugLogDebug("TRTracking", action, 0L, sessionData.deviceSerialNumber, message, t.getDetails());
	}

	/** 
	 * Gets a maximum of recordLimit number of debug logs marked as unsynchronized.
	 */
	public final ArrayList<UploadStateLog> getPendingDebugLogs(int recordLimit){
		Locale useLocale = Locale.US;
		// Upload state 1 marks pending rows, the value resetDebugLogUploadState writes. Rows come
		// oldest first so uploads keep timestamp order.
		return queryList(UploadStateLog.class, 
				"upload_state = ?", 
				new String[] { String.valueOf(1) }, 
				"timestamp ASC", 
				String.valueOf(recordLimit));
	}

	/** 
	 * Gets a maximum of recordLimit number of tracking entries.
	 */
	public final ArrayList<TrackingRecord> getTrackingEntries(int recordLimit){
		Locale useLocale = Locale.US;
		// No filter is applied; entries come oldest first by key_timestamp.
		return queryList(TrackingRecord.class, 
				null, 
				null, 
				"key_timestamp ASC", 
				String.valueOf(recordLimit));
	}
	
	/**
	 * Sets the max number of BLE tries to read all the beacons for a device.
	 */
	public final void setNumBackReads(int value) {
		putInt("num_back_reads", value);
	}

	/**
	 * Updates the API version for the current server.
	 */
	public final void setServerApiVersion(int value) {
		putInt("server_api_version", value);
	}

	/**
	 * Sets the BTLE post-connection sleep time to given value.
	 */
	public final void setBtlePostConnectSleep(int value) {
		putInt("btle_post_connect_sleep", value);
	}

	/**
	 * Sets the number of broker connection attempts.
	 */
	public final void setBrokerConnectAttempts(int value) {
		putInt("broker_connect_attempts", value);
	}

	/**
	 * Sets the timeout for messages over BTLE.
	 */
	public final void setBtleMessageTimeout(int value) {
		putInt("btle_message_timeout", value);
	}

	/**
	 * Gets the amount of pending debug logs to be uploaded.
	 */
	public final int countPendingDebugLogs() {
		// Uses the same condition as getPendingDebugLogs, so the count matches what that query can
		// return.
		return countRows("tr_debug_log", 
				"upload_state = ?", 
				new String[] { String.valueOf(1) });
	}
	
	/**
	 * If a device has no first read, no sync will occur until <noDeviceIdSyncDelay> seconds have passed
	 */
	public final void setNoDeviceOnScanSyncDelay(int value){
		putInt("no_device_on_scan_sync_delay", value);
	}
	
	/**
	 * Sets the given serial number to the database.
	 */
	public final void setSerialNumber(long value) {
		// Clearing the cache, rather than storing the value in it, makes the next getSerialNumber
		// read back what the table actually holds.
		this.cachedSerialNumber = null;
		putLong("serial_number", value);
	}
	
	/**
	 * Sets the DNS used for connecting to the server.
	 */
	public final void setDns(String dns) {
		putString("dns", dns);
	}
	
	/**
	 * Sets the inventory DNS used for connecting to the server.
	 */
	public final void setInventoryDns(String dns) {
		// When PIN release is not allowed, the value is dropped silently and any earlier stored
		// value stays.
		if(getAllowPinRelease()){
			putString("inventory_dns", dns);
		}
	}

	/**
	 * Sets the sync token.
	 */
	public final void setSyncToken(String token) {
		// A fresh IV is generated on every write and stored beside the ciphertext. Reading needs
		// both rows and the same storage key. If the storage key, IV or token bytes are null,
		// nothing is written and any earlier token stays.
		byte[] encryptionKey = CipherUtils.getStorageKey(getContext());
		if (encryptionKey != null) {
			byte[] iv = CipherUtils.generateIv(encryptionKey.length);
			byte[] ordinaryBytes = TextCodecUtils.stringToUtf8Bytes(token);
			if (iv != null && ordinaryBytes != null) {
				byte[] tokenBytes = CipherUtils.encrypt(encryptionKey, iv, ordinaryBytes);
				putBytes("sync_token", tokenBytes);
				putBytes("sync_token_iv", iv);
			}
		}
	}

	/**
	 * Gets the timeout period used for broker communication setup.
	 * @return Time in milliseconds the broker channel will wait without receiving a setup loop message before timing out.
	 */
	public final long getBrokerCommSetupTimeout() {
		// 60000 ms is 60 seconds.
		return getLongOrDefault("broker_comm_setup_timeout", 60000L);
	}

	/**
	 * Sets the timeout period used for broker communication setup.
	 */
	public final void setBrokerCommSetupTimeout(long timeout) {
		putLong("broker_comm_setup_timeout", timeout);
	}

	/**
	 * Sets a time in milliseconds after which the broker sync will time out.
	 * @param timeout Time, in milliseconds, after which to time out.
	 */
	public final void setSyncTimeout(long timeout) {
		putLong("sync_timeout", timeout);
	}

	/**
	 * Gets the timeout period used for connecting to the broker.
	 */
	public final long getBrokerConnectTimeout() {
		// 10000 ms is 10 seconds.
		return getLongOrDefault("broker_connect_timeout", 10000L);
	}

	/**
	 * Sets the timeout period used for connecting to the broker.
	 */
	public final void setBrokerConnectTimeout(long timeout) {
		putLong("broker_connect_timeout", timeout);
	}

	/**
	 * Gets the number of broker connection attempts.
	 */
	public final int getBrokerConnectAttempts() {
		return getIntValue("broker_connect_attempts", 5);
	}

	/**
	 * Gets the timeout for messages over BTLE.
	 */
	public final int getBtleMessageTimeout() {
		return getIntValue("btle_message_timeout", 2000);
	}
	
	/**
	 * Gets the length of time to wait after connecting over BTLE.
	 */
	public final int getBtlePostConnectSleep() {
		return getIntValue("btle_post_connect_sleep", 500);
	}

	/**
	 * Gets the credential synchronization frequency, in minutes.
	 * @return Number of minutes between credential synchronizations.
	 */
	public final int getCredentialSyncFrequency() {
		// 60 * 24 = 1440 minutes, so credentials sync once a day by default.
		return getIntValue("credential_sync_frequency", 60 * 24);
	}

	/**
	 * Adds the schema changes for version 2.
	 */
	private void addSchemaV2(ArrayList<String> schemas) {
		schemas.addAll(TrackingRecord.getUpgradeSqlV2());
		
		schemas.add(TableSqlBuilder.createTableSql(new TRDebugLogV1()));
		
		schemas.add(TableSqlBuilder.dropTable("tr_keybox_log"));
		
		schemas.add(TableSqlBuilder.dropTable("tr_server_log"));
	}
	
	/**
	 * Stores the given private key after encryption.
	 */
	public final void setPhonePrivateKey(byte[] value) {
		// Uses the same scheme as setSyncToken, with the ciphertext under phone_private_key and
		// its IV under phone_private_iv_key. A null value writes nothing, so it cannot clear a
		// stored key.
		byte[] encryptionKey = CipherUtils.getStorageKey(getContext());
		if (encryptionKey != null) {
			byte[] encryptionIv = CipherUtils.generateIv(encryptionKey.length);
			if (encryptionIv != null && value != null) {
				byte[] encryptedData = CipherUtils.encrypt(encryptionKey, encryptionIv, value);
				putBytes("phone_private_key", encryptedData);
				putBytes("phone_private_iv_key", encryptionIv);
			}
		}
	}

	/**
	 * Stores the given kPIN token after encryption.
	 */
	public final void setKpinToken(byte[] value) {
		// The kPIN token is stored the same way, with its IV under kpin_token_iv. A null value
		// leaves the stored token unchanged.
		byte[] encryptionKey = CipherUtils.getStorageKey(getContext());
		if (encryptionKey != null) {
			byte[] encryptionIv = CipherUtils.generateIv(encryptionKey.length);
			if (encryptionIv != null && value != null) {
				byte[] encryptedData = CipherUtils.encrypt(encryptionKey, encryptionIv, value);
				putBytes("kpin_token", encryptedData);
				putBytes("kpin_token_iv", encryptionIv);
			}
		}
	}

	/**
	 * Sets the pending user PIN to be sent to the server during the next sync.
	 */
	public final void setPendingUserPin(String pin) {
		putString("pending_user_pin", pin);
	}
	
	/**
	 * Deletes the config entry with the given key.
	 */
	public final void deleteConfigValue(String key) {
		deleteRecord(TRConfig.class, new TRConfig(key, ""));
	}
	
	/**
	 * Sets the frequency, in minutes, that credentials should be resynchronized.
	 * @param value Number of minutes that should pass before synchronizing credentials.
	 */
	public final void setCredentialSyncFrequency(int value) {
		putInt("credential_sync_frequency", value);
	}
	
	/**
	 * The default RSSI value to filter beacons below this value.
	 */
	public final void setDefaultRssiFilterLevel(int value) {
		putInt("default_rssi_filter_level", value);
	}
	
	/**
	 * Sets the threshold for the max number of times we will attempt to ack an invalid frame before closing the channel.
	 */
	public void setInvalidFrameAckLimit(int value) {
		putInt("invalid_frame_ack_limit", value);
	}
	
	/**
	 * The default RSSI value to filter out of range beacons.
	 */
	public final void setDefaultRssiOutOfRangeFilterLevel(int value) {
		putInt("default_rssi_out_of_range_filter_level", value);
	}
	
	/**
	 * Specifies whether auto-sync is enabled.
	 * @param enabled True to enable auto-sync, false to disable it.
	 */
	public final void setAutoSyncEnabled(boolean enabled) {
		putBoolean("auto_sync_enabled", enabled);
	}

	/**
	 * Indicates whether auto-sync is enabled.
	 */
	public final boolean isAutoSyncEnabled() {
		return getBooleanOrDefault("auto_sync_enabled", true);
	}

	/**
	 * Adds the schema changes for version 11.
	 */
	private void addSchemaV11(ArrayList<String> schemas) {
		schemas.add(TableSqlBuilder.createTableSql(new BeaconRecord()));
	}

	/**
	 * Stores the given public key after encryption.
	 */
	public final void setPhonePublicKey(byte[] value) {
		// Stored the same way as the private key, with the IV under phone_public_iv_key. A null
		// value writes nothing.
		byte[] encryptionKey = CipherUtils.getStorageKey(getContext());
		if (encryptionKey != null) {
			byte[] encryptionIv = CipherUtils.generateIv(encryptionKey.length);
			if (encryptionIv != null && value != null) {
				byte[] encryptedData = CipherUtils.encrypt(encryptionKey, encryptionIv, value);
				putBytes("phone_public_key", encryptedData);
				putBytes("phone_public_iv_key", encryptionIv);
			}
		}
	}

	/**
	 * Gets the authorization ID to use for network communication.
	 */
	public final byte[] getAuthorizationId() {
		return getBytes("authorization_id");
	}

	/**
	 * Gets the last time the credential sync occurred.
	 */
	public final long getLastCredentialSyncTime() {
		return getLong("last_credential_sync_time");
	}

	/**
	 * Updates the last time the credential sync occurred.
	 */
	public final void setLastCredentialSyncTime(long value) {
		putLong("last_credential_sync_time", value);
	}

	/**
	 * Updates the last time the auto sync occurred.
	 */
	public final void setLastAutoSyncTime(long value) {
		putLong("last_auto_sync_time", value);
	}

	/**
	 * Sets the authorization ID to use for network communication.
	 */
	public final void setAuthorizationId(byte[] id) {
		putBytes("authorization_id", id);
	}

	/**
	 * Sets the encryption key.
	 */
	public final void setEncryptionKey(byte[] key) {
		putBytes("encryption_key", key);
	}

	/**
	 * Sets whether to trust the key time.
	 */
	public final void setTrustKeyTime(boolean value) {
		putBoolean("trust_key_time", value);
	}

	/**
	 * Stores whether to enable debug logging.
	 */
	public final void setDebugLoggingEnabled(boolean enabled) {
		putBoolean("debug_logging_enabled", enabled);
		this.debugLoggingEnabled = enabled;
	}

	/**
	 * Adds the schema changes for version 10.
	 */
	private void addSchemaV10(ArrayList<String> schemas) {
		schemas.add(TableSqlBuilder.createTableSql(new DeviceEntity()));
		schemas.add(TableSqlBuilder.createTableSql(new BeaconDeviceRecord()));
		
		schemas.add(TableSqlBuilder.createTableSql(new FirmwareImage()));
		schemas.add(TableSqlBuilder.createTableSql(new FirmwareSet()));
		schemas.add(TableSqlBuilder.createTableSql(new ModuleRecord()));
		schemas.add(TableSqlBuilder.createTableSql(new ProgrammingRecord()));
		
		schemas.addAll(TrackingRecord.getUpgradeSqlV10());
	}

	/**
	 * Adds the schema changes for version 12.
	 */
	private void addSchemaV12(ArrayList<String> schemas){
		schemas.addAll(OwnerEntry.getUpgradeSqlV12());
	}

	/**
	 * Adds the schema changes for version 13.
	 */
	private void addSchemaV13(ArrayList<String> schemas){
		schemas.addAll(TrCookieRecord.getUpgradeSqlV13());
	}

	/**
	 * Adds the schema changes for version 14, including the environment key table.
	 */
	private void addSchemaV14(ArrayList<String> schemas){
		schemas.add(TableSqlBuilder.createTableSql(new EnvironmentKeyEntry()));
		schemas.addAll(TrackingRecord.getUpgradeSqlV14());
		schemas.addAll(TrCookieRecord.getUpgradeSqlV14());
	}

	/**
	 * Adds the schema changes for version 15.
	 */
	private void addSchemaV15(ArrayList<String> schemas){
		schemas.addAll(TrackingRecord.getUpgradeSqlV15());
		
		schemas.addAll(FirmwareImage.getUpgradeSqlV15());
		schemas.addAll(FirmwareSet.getUpgradeSqlV15());
		
		schemas.addAll(BeaconRecord.getUpgradeSqlV15());
		
		schemas.addAll(DeviceEntity.getUpgradeSqlV15());
	}

	/**
	 * Adds the schema changes for version 16.
	 */
	private void addSchemaV16(ArrayList<String> schemas){
		schemas.addAll(TrCookieRecord.getUpgradeSqlV16());
	}

	/**
	 * Adds the schema changes for version 17.
	 */
	private void addSchemaV17(ArrayList<String> schemas){
		schemas.addAll(TrackingRecord.getUpgradeSqlV17());
	}

	/**
	 * Adds schema for debug log timestamp index.
	 */
	private void addDebugLogTimestampIndex(ArrayList<String> schemas){
		schemas.add(TableSqlBuilder.createIndexSql("tr_debug_log", "idx_tr_debug_log_timestamp", "timestamp"));
	}

	/**
	 * Sets the default update frequency.
	 */
	public final void setDefaultUpdateFrequency(float value) {
		// Stored as a double but read back through getFloatOrDefault. The key spelling
		// "default_update_frequencey" must stay identical here and in the getter, or stored values
		// are no longer found.
		putDouble("default_update_frequencey", (double) value);
	}

	/**
	 * Configures whether credentials should be filtered by permissions.
	 */
	public final void setFilterByPermission(boolean value) {
		putBoolean("default_filter_by_permission", value);
	}

	/**
	 * Sets whether owner permissions should be included in the discovery response.
	 * A null value removes the stored setting.
	 */
	public final void setIncludeOwnerPermissions(Boolean value){
		if (value == null) {
			deleteConfigValue("include_owner_permissions");
		} else {
			putBoolean("include_owner_permissions", value.booleanValue());
		}
	}
	
	/**
	 * Sets the default intent to open RSSI value.
	 */
	public final void setDefaultIntentToOpenRssi(float value) {
		putDouble("default_intent_to_open_rssi", (double) value);
	}

	/**
	 * Sets the default intent to open time.
	 */
	public final void setDefaultIntentToOpenTime(float value) {
		putDouble("default_intent_to_open_time", (double) value);
	}

	/**
	 * Sets the default timeout for devices to be out of range.
	 */
	public final void setDefaultOutOfRangeTimeout(float value) {
		putDouble("default_out_of_range_timeout", (double) value);
	}

	/**
	 * Sets the default RSSI average param.
	 */
	public final void setDefaultRssiAvgParam(float value) {
		putDouble("default_rssi_avg_param", (double) value);
	}
	
	/**
	 * Sets the default scan restart watchdog.
	 */
	public final void setDefaultScanRestartWatchdog(float value) {
		putDouble("default_scan_restart_watchdog", (double) value);
	}

	/**
	 * Adds the schema changes for version 9.
	 */
	private void addSchemaV9(ArrayList<String> schemas) {
		schemas.addAll(TrCookieRecord.getUpgradeSqlV9());
		schemas.addAll(TrackingRecord.getUpgradeSqlV9());
	}
	
	/**
	 * Adds the schema changes for version 8, including the client meta data and owner photo tables.
	 */
	private void addSchemaV8(ArrayList<String> schemas) {
		schemas.addAll(TrackingRecord.getUpgradeSqlV8());
		schemas.addAll(TrCookieRecord.getUpgradeSqlV8());
		schemas.addAll(OwnerEntry.getUpgradeSqlV8());
		
		schemas.add(TableSqlBuilder.createTableSql(new ClientMetaDataRecord()));
		schemas.add(TableSqlBuilder.createTableSql(new OwnerPhotoEntry()));
	}
	
	/**
	 * Adds table for cookie meta data.
	 */
	private void addSchemaV7(ArrayList<String> schemas) {
		schemas.add(TableSqlBuilder.createTableSql(new CookieMetaDataRow()));
	}
	
	/**
	 * Adds the schema changes for version 6.
	 */
	private void addSchemaV6(ArrayList<String> schemas) {
		schemas.addAll(TrackingRecord.getUpgradeSqlV6());
	}
	
	/**
	 * Adds the schema changes for version 5, including the owner table.
	 */
	private void addSchemaV5(ArrayList<String> schemas) {
		schemas.addAll(TrCookieRecord.getUpgradeSqlV5());
		
		schemas.add(TableSqlBuilder.createTableSql(new OwnerEntry()));
	}
	
	/**
	 * Adds the upload state column to the debug log.
	 */
	private void addSchemaV4(ArrayList<String> schemas) {
		// Pending rows carry 1 in this column. resetDebugLogUploadState writes that value, and the
		// pending queries filter on it.
		schemas.add(TableSqlBuilder.addColumn("tr_debug_log", "upload_state", "INTEGER(4)"));
	}

	/**
	 * Gets the DNS value as a string.
	*/
	public final String getDnsValue() {
		return getString("dns");
	}
	
	/**
	 * Gets the inventory DNS value as a string, or an empty string if PIN release is not allowed.
	*/
	public final String getInventoryDns() {
		// Without PIN release the result is an empty string, not null. With it, a stored value
		// wins over the default host.
		String retVal = "";
		if(getAllowPinRelease()){
			retVal = getStringValue("inventory_dns", "inventoryapi.example");
		}
		
		return retVal;
	}
	
	/**
	 * Gets the internal encryption IV.
	*/
	public final byte[] getSyncIv() {
		byte[] configData = getCookieDataByType(1);
		// The IV is the 16 bytes at offsets 8 through 23 of the legacy type 1 cookie. The data
		// must be at least 25 bytes long, or null is returned.
		if (configData != null && configData.length > 24) {
			byte[] iv = new byte[16];
			ByteUtils.copyBytes(configData, 8, iv, 0, iv.length);
			return iv;
		}

		return null;
	}
	
	/**
	 * Gets the kPIN Token.
	*/
	public final byte[] getDecryptedKpinToken() {
		byte[] key = CipherUtils.getStorageKey(getContext());
		byte[] iv = getBytes("kpin_token_iv");
		byte[] token = getBytes("kpin_token");
		if (key != null && iv != null && token != null) {
			return CipherUtils.decrypt(key, iv, token, true);
		}
		return null;
	}
	
	/**
	 * Gets the currently known serial number.
	*/
	public final long getSerialNumberValue() {
		return getLong("serial_number");
	}
	
	/**
	 * Returns the 32-bit system code associated with the current identity cookie in the database.
	 */
	public final long getSystemCodeFromCookie() {
		// 0 is returned when there is no identity cookie, when the protobuf parse yields another
		// message type, or when the legacy data is null. getSystemCodeHex treats 0 as no system
		// code.
		long systemCode = 0;
		
		TrCookieRecord credential = getLastRootCookie();
		if (credential != null) {
			if (credential.hasProtobufData()) {
				Object parsed = ProtoMessageParser.parseBrokerMessageRecord(credential);
				if (parsed instanceof NextGenCredential$KeyIdentityCredential) {
					systemCode = ByteUtils.toUnsignedLong(((NextGenCredential$KeyIdentityCredential) parsed).getSystemCode());
				}
			} else {
				byte[] data = credential.getData();
				if (data != null) {
					systemCode = ByteUtils.readUnsignedInt(1, data, 8);
				}
			}
		}
		
		return systemCode;
	}
	
	/**
	 * Returns the system code as a hex string. This can be used with owner lookups, etc.
	 */
	public final String getSystemCodeHex() {
		String hex = null;
		long systemCode = getSystemCodeFromCookie();
		if (systemCode != 0) {
			// The code is zero-padded to eight uppercase hex digits, so 0x1A2B becomes "00001A2B".
			// Owner lookups compare system_code as text in this form, so this format and the one
			// in getOwnerIdBySystemCode must stay identical.
			hex = String.format(Locale.US, "%08X", Long.valueOf(systemCode));
		}
		
		return hex;
	}
	
	/**
	 * Returns the owner from the database matching the current system code.
	 */
	public final TROwner getOwnerFromSystemCode() {
		TROwner owner = null;
		
		String systemCode = getSystemCodeHex();
		if (systemCode != null) {
			// Owner photos are not loaded here, unlike getOwnerByName and getOwners.
			OwnerEntry entry = queryFirst(OwnerEntry.class, 
					"system_code = ?", 
					new String[] { systemCode }, null);
			
			if (entry != null) {
				owner = new TROwner(entry);
			}
		}
		
		return owner;
	}
	
	/**
	 * Returns the owner with the given name, including its photos.
	 */
	public final TROwner getOwnerByName(String name) {
		Locale useLocale = Locale.US;
		TROwner owner = null;
		
		OwnerEntry entry = queryFirst(OwnerEntry.class, "name = ?", new String[] { name }, null);
		if (entry != null) {
			loadOwnerPhotos(entry);
			owner = new TROwner(entry);
		}
		
		return owner;
	}
	
	/**
	 * If a device has no first read, no sync will occur until <noDeviceIdSyncDelay> seconds have passed
	 */
	public final int getNoDeviceOnScanSyncDelay(){
		return getIntValue("no_device_on_scan_sync_delay", 10);
	}
	
	/**
	 * Gets the max number of BLE tries to read all the beacons for a device.
	 */
	public final int getNumBackReads() {
		// This is 0 when the setting was never stored.
		return getInt("num_back_reads");
	}

	
	/**
	 * Gets the PIN that the user entered.
	 */
	public final String getPendingUserPin() {
		return getString("pending_user_pin");
	}
	
	/**
	 * Returns the decrypted private key if it's found; null otherwise.
	 */
	public final byte[] getPhonePrivateKey() {
		byte[] encryptionKey = CipherUtils.getStorageKey(getContext());
		byte[] encryptionIv = getBytes("phone_private_iv_key");
		byte[] encryptedData = getBytes("phone_private_key");
		if (encryptionKey != null && encryptionIv != null && encryptedData != null) {
			return CipherUtils.decrypt(encryptionKey, encryptionIv, encryptedData, true);
		}
		
		return null;
	}

	/**
	 * Returns the decrypted public key if it's found; null otherwise.
	 */
	public final byte[] getPhonePublicKey() {
		byte[] encryptionKey = CipherUtils.getStorageKey(getContext());
		byte[] encryptionIv = getBytes("phone_public_iv_key");
		byte[] encryptedData = getBytes("phone_public_key");
		if (encryptionKey != null && encryptionIv != null && encryptedData != null) {
			return CipherUtils.decrypt(encryptionKey, encryptionIv, encryptedData, true);
		}
		
		return null;
	}

	/**
	 * Gets the server API version.
	 */
	public final int getServerApiVersion() {
		return getIntValue("server_api_version", 0);
	}

	/**
	 * Gets the timeout used for broker synchronization.
	 */
	public final long getSyncTimeoutValue() {
		// 60000 ms is 60 seconds.
		return getLongOrDefault("sync_timeout", (long) 60000);
	}
	
	/**
	 * Gets the sync token as a string.
 	 */
	public final String getSyncToken() {
		byte[] encryptionKey = CipherUtils.getStorageKey(getContext());
		byte[] encryptionIv = getBytes("sync_token_iv");
		byte[] encryptedData = getBytes("sync_token");

		// The result stays null unless the storage key, IV and ciphertext are all present and
		// decryption returns bytes.
		if (encryptionKey != null && encryptionIv != null && encryptedData != null) {
			byte[] decrypted = CipherUtils.decrypt(encryptionKey, encryptionIv, encryptedData, true);
			if (decrypted != null) {
				return TextCodecUtils.bytesToUtf8Text(decrypted);
			}
		}
		
		return null;
	}
	
	/**
	 * Checks the database and determines if there is at least one cookie of type 52 or protobuf type 5.
	 */
	public final boolean hasCookieOfType52Or5() {
		Locale useLocale = Locale.US;
		// Any protobuf type 5 row counts, whatever its auth type.
		String where = "type = 52 OR protobuf_type = 5";
		
		return countRows("tr_cookie", where, null) > 0;
	}
	
	/**
	 * Indicates if the currently stored kPIN token is valid.
	 */
	public final boolean hasValidKpinToken() {
		boolean result = false;
		
		// The kPIN token counts as valid only if DNS, authorization ID and encryption key are also
		// set up. An empty decrypted token is treated as missing.
		if (hasDnsAndKey()) {
		
			byte[] kpinToken = getDecryptedKpinToken();
			if (kpinToken != null && kpinToken.length > 0) {
				result = true;
			}
		}
		
		return result;
	}
	
	/**
	 * Retrieves the database version for possible upgrades.
	 */
	@Override
	public int getVersion() {
		// The current version appears three times: here, in getTables and in onCreate. A new
		// version needs all three raised, plus an add and drop pair in onUpgrade and a case in
		// getTablesForVersion.
		return 17;
	}
	
	/**
	 * Indicates if the phone has a DNS address, authorization ID and encryption key set up.
	 * @return true if the settings exist; false otherwise.
	 */
	public final boolean hasDnsAndKey() {
		boolean result = false;
		
		String dns = getDnsValue();
		// Null and empty values both count as missing for each of the three settings.
		if (dns != null && dns.length() > 0) {
			byte[] authId = getAuthorizationId();
			if (authId != null && authId.length > 0) {
				byte[] encryptionKey = getEncryptionKey();
				if (encryptionKey != null && encryptionKey.length > 0) {
					result = true;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns true if a private key has been stored on the phone.
	 */
	public final boolean hasPhonePrivateKey() {
		// This check decrypts the stored key, so it reports false whenever the storage key is
		// unavailable, even if the encrypted rows exist.
		byte[] privateKey = getPhonePrivateKey();
		return privateKey != null && privateKey.length > 0;
	}

	/**
	 * Returns true if a public key has been stored on the phone.
	 */
	public final boolean hasPhonePublicKey() {
		byte[] publicKey = getPhonePublicKey();
		return publicKey != null && publicKey.length > 0;
	}
	
	/**
	 * Indicates if debug logging is enabled.
	 */
	public final boolean isDebugLoggingEnabled() {
		// The flag is read from the table once and then cached. setDebugLoggingEnabled updates
		// both the table and this cache; writes to the config row by any other path are not seen
		// by this instance.
		if (this.debugLoggingEnabled == null) {
			this.debugLoggingEnabled = loadDebugLoggingEnabled();
		}
		
		return this.debugLoggingEnabled;
	}
	
	/**
	 * Determines whether a config cookie exists and is valid right now.
	 */
	public final boolean isConfigCookieValid() {
		// Needs both a config cookie row and a first config cookie whose time window covers now.
		return hasCookieOfType1Or2() && isConfigCookieUpdatedForToday();
	}
	
	/**
	 * Returns whether the key time should be trusted.
	 */
	public final boolean getTrustKeyTime() {
		return getBoolean("trust_key_time");
	}
	
	/**
	 * Returns true if the config cookie allows a PIN release.
	 */
	public final boolean getAllowPinRelease() {
		TrCookieRecord cookie = getFirstRootCookie();
		if (cookie != null) {

			if (cookie.hasProtobufData()) {
				Object parsed = ProtoMessageParser.parseBrokerMessageRecord(cookie);
				if (parsed instanceof NextGenCredential$KeyConfigurationCredential) {
					NextGenCredential$KeyConfigurationCredential config = (NextGenCredential$KeyConfigurationCredential) parsed;
					if (config.getOptions() != null) {
						return config.getOptions().getAllowPINReleaseShackle();
					}
				}
			} else {
				byte[] data = cookie.getData();
				if (data != null) {
					// Legacy config cookies carry a feature byte at offset 24, and PIN release is
					// the bit with value 8. For example, a byte of 0x0C allows it and 0x04 does
					// not.
					int features = (int) ByteUtils.readByte(data, 24);
					return ByteUtils.hasFlags(features, 8);
				}
			}
		}
		
		// PIN release counts as not allowed when there is no config cookie, when the protobuf
		// message is another type, or when its options are null.
		return false;
	}

	/**
	 * Obtains a list of named cookies in the database.
	 */
	public final ArrayList<TrCookieRecord> getNamedCookies() {
		Locale useLocale = Locale.US;
		return queryList(TrCookieRecord.class, 
				"device_name IS NOT NULL", 
				null, "number", null);
	}

	/**
	 * Gets all the device entities from the database, with their timed access entries.
	 */
	public ArrayList<DeviceEntity> getDeviceEntities() {
		ArrayList<DeviceEntity> devices = queryList(DeviceEntity.class, null, null, null, null);
		
		for (DeviceEntity device : devices) {
			
			Locale useLocale = Locale.US;
			ArrayList<TimedAccessEntry> timedEntries = queryList(
					TimedAccessEntry.class, 
					"device_row_id = ?", 
					new String[] { String.valueOf(device.getId()) }, 
					"time_slot ASC", null);
			
			// The entity's list is replaced by the stored entries, ordered by time slot. One query
			// runs per device.
			device.timedAccesses.clear();
			device.timedAccesses.addAll(timedEntries);
		}

		return devices;
	}

	/**
	 * Retrieves all of the owner information and returns it as an arraylist.
	 */
	public final ArrayList<OwnerEntry> getOwners() {
		ArrayList<OwnerEntry> owners = queryList(OwnerEntry.class, null, null, "id", null);
		
		for(OwnerEntry owner : owners){
			loadOwnerPhotos(owner);
		}
		
		return owners;
	}

	/**
	 * Loads the photos of the given owner from the database.
	 */
	private void loadOwnerPhotos(OwnerEntry owner) {
		Locale useLocale = Locale.US;
		String[] whereArgs = new String[] { String.valueOf(owner.getId()) };
		// The owner's photos list is replaced by the stored rows. getOwners runs this once per
		// owner.
		owner.images = queryList(OwnerPhotoEntry.class, "owner_id = ?", whereArgs, "owner_id", null);
	}

	/**
	 * Returns a list of all the known owner IDs.
	 */
	public ArrayList<Long> getOwnerIds() {
		Locale useLocale = Locale.US;
		return queryLongList("SELECT id FROM tr_owner_data", (String[]) null);
	}
	
	/**
	 * Resets all upload states to pending.
	 */
	public final void resetDebugLogUploadState() {
		Locale useLocale = Locale.US;
		// Marks every row pending, so all stored logs become eligible for upload again.
		executeSql("UPDATE tr_debug_log SET upload_state = 1;");
	}

	/**
	 * Assigns the owner ID from the system code to every protobuf cookie of auth type 54 that has none, and saves them.
	 */
	public final void deleteKpinCookies() {
		Locale useLocale = Locale.US;
		String where = "protobuf_type = 5 AND protobuf_auth_type = 54";
		ArrayList<TrCookieRecord> list = queryList(TrCookieRecord.class, 
				where, null, "number", null);
		
		for (TrCookieRecord cookie : list) {
			// A null or 0 owner ID counts as unset. The lookup can still return null when no owner
			// has that system code. Every matching cookie is written back, changed or not.
			if (cookie.getOwnerId() == null || cookie.getOwnerId().longValue() == 0L) {
				cookie.setOwnerId(getOwnerIdBySystemCode(cookie.getSystemCode()));
			}
			
			upsertRecord(TrCookieRecord.class, cookie);
		}
	}

	/**
	 * Deletes invalid cookie data which is never actually used.
	 */
	public final void deleteInvalidCookies() {
		Locale useLocale = Locale.US;
		// Keeps legacy rows of type 0 or 1 and protobuf rows of type 1 or 2, which are the
		// identity and config cookies read by getLastRootCookie and getFirstRootCookie. Every
		// other legacy-only or protobuf-only row is deleted, including legacy 51 and 52 and
		// protobuf type 5 cookies. Rows where both columns are NULL, or both are set, match
		// neither clause and stay.
		String where = 
		"(type NOT IN (?, ?) AND protobuf_type IS NULL) " + 
		"OR (protobuf_type NOT IN (?, ?) AND type IS NULL)";
		
		// The argument order follows the placeholders: 0 and 1 for type, then 1 and 2 for
		// protobuf_type.
		deleteRows("tr_cookie", where, new String[] { 
				String.valueOf(0),
				String.valueOf(1), 
				String.valueOf(1), 
				String.valueOf(2) });
	}
	
	/**
	 * Gets the beacon logging mode.
	 */
	public final TRBeaconLoggingMode getBeaconLoggingMode() {
		String name = getStringValue("beacon_logging_mode", TRBeaconLoggingMode.Off.name());
		// valueOf throws for a stored name that matches no constant. Renaming a
		// TRBeaconLoggingMode constant therefore breaks settings already saved under the old name.
		return TRBeaconLoggingMode.valueOf(name);
	}
	
	/**
	 * Sets the beacon logging mode.
	 */
	public final void setBeaconLoggingMode(TRBeaconLoggingMode mode) {
		putString("beacon_logging_mode", mode.name());
	}
	
	/**
	 * Removes the schema changes of version 12.
	 */
	private void dropSchemaV12(ArrayList<String> schemas){
		schemas.addAll(OwnerEntry.getDowngradeSqlV12());
	}

	/**
	 * Removes the schema changes of version 2, including the debug log table.
	 */
	private void dropSchemaV2(ArrayList<String> schemas) {
		schemas.addAll(TrackingRecord.getDowngradeSqlV2());
		schemas.add(TableSqlBuilder.dropTable("tr_debug_log"));	
	}

	/**
	 * Removes the debug log timestamp index.
	 */
	private void dropSchemaV3(ArrayList<String> schemas) {
		schemas.add(TableSqlBuilder.dropIndexSql("idx_tr_debug_log_timestamp"));
	}
	
	/**
	 * Rebuilds the debug log table as it was before version 4.
	 */
	private void dropSchemaV4(ArrayList<String> schemas) {
		// The debug log table is rebuilt from the TRDebugLogV1 layout, which removes the
		// upload_state column that addSchemaV4 adds.
		TableSqlBuilder.addRebuildTableSql(schemas, new TRDebugLogV1());
	}
	
	/**
	 * Removes the schema changes of version 5, including the owner table.
	 */
	private void dropSchemaV5(ArrayList<String> schemas) {
		schemas.addAll(TrCookieRecord.getDowngradeSqlV5());
		schemas.add(TableSqlBuilder.dropTable("tr_owner_data"));
	}
	
	/**
	 * Removes the schema changes of version 6.
	 */
	private void dropSchemaV6(ArrayList<String> schemas) {
		schemas.addAll(TrackingRecord.getDowngradeSqlV6());
	}
	
	/**
	 * Removes the cookie meta data table.
	 */
	private void dropSchemaV7(ArrayList<String> schemas) {
		schemas.add(TableSqlBuilder.dropTable("tr_cookie_meta_data"));
	}
	
	/**
	 * Removes the schema changes of version 8, including the client meta data and owner photo tables.
	 */
	private void dropSchemaV8(ArrayList<String> schemas) {
		schemas.addAll(TrackingRecord.getDowngradeSqlV8());
		schemas.addAll(TrCookieRecord.getDowngradeSqlV8());
		schemas.addAll(OwnerEntry.getDowngradeSqlV8());
		
		schemas.add(TableSqlBuilder.dropTable("tr_client_meta_data"));
		schemas.add(TableSqlBuilder.dropTable("tr_owner_photo"));
	}
	
	/**
	 * Removes the schema changes of version 9.
	 */
	private void dropSchemaV9(ArrayList<String> schemas) {
		schemas.addAll(TrCookieRecord.getDowngradeSqlV9());
		schemas.addAll(TrackingRecord.getDowngradeSqlV9());
	}

	/**
	 * Removes the device and firmware tables.
	 */
	private void dropSchemaV10(ArrayList<String> schemas) {
		schemas.add(TableSqlBuilder.dropTable("tr_device_entity"));
		schemas.add(TableSqlBuilder.dropTable("tr_device_name"));
		schemas.add(TableSqlBuilder.dropTable("tr_firmware_image"));
		schemas.add(TableSqlBuilder.dropTable("tr_firmware_set"));
		schemas.add(TableSqlBuilder.dropTable("tr_remote_programming_cookie"));
		schemas.add(TableSqlBuilder.dropTable("tr_remote_programming_completion"));
		
		schemas.addAll(TrackingRecord.getDowngradeSqlV10());
	}

	/**
	 * Removes the beacons table.
	 */
	private void dropSchemaV11(ArrayList<String> schemas) {
		schemas.add(TableSqlBuilder.dropTable("tr_beacon"));
	}
	
	/**
	 * Removes the schema changes of version 13.
	 */
	private void dropSchemaV13(ArrayList<String> schemas){
		schemas.addAll(TrCookieRecord.getDowngradeSqlV13());
	}

	/**
	 * Removes the schema changes of version 14, including the environment key table.
	 */
	private void dropSchemaV14(ArrayList<String> schemas){
		schemas.add(TableSqlBuilder.dropTable("dk_environment_key"));
		
		schemas.addAll(TrackingRecord.getDowngradeSqlV14());
		
		schemas.addAll(TrCookieRecord.getDowngradeSqlV14());
	}

	/**
	 * Removes the schema changes of version 15.
	 */
	private void dropSchemaV15(ArrayList<String> schemas){
		schemas.addAll(TrackingRecord.getDowngradeSqlV15());
		
		schemas.addAll(FirmwareImage.getDowngradeSqlV15());
		schemas.addAll(FirmwareSet.getDowngradeSqlV15());
		
		schemas.addAll(BeaconRecord.getDowngradeSqlV15());
		
		schemas.addAll(DeviceEntity.getDowngradeSqlV15());
	}

	/**
	 * Removes the schema changes of version 16.
	 */
	private void dropSchemaV16(ArrayList<String> schemas){
		schemas.addAll(TrCookieRecord.getDowngradeSqlV16());
	}

	/**
	 * Removes the schema changes of version 17.
	 */
	private void dropSchemaV17(ArrayList<String> schemas){
		schemas.addAll(TrackingRecord.getDowngradeSqlV17());
	}

	/**
	 * Gets debug logs, newest first, limited by the given range.
	 */
	public final ArrayList<UploadStateLog> getDebugLogsInRange(long startMs, long endMs)  {
		Locale useLocale = Locale.US;
		return queryList(UploadStateLog.class, 
				null, null, "timestamp DESC", 
				buildLimit(startMs, endMs));
	}

	/**
	 * Gets the protobuf cookie of auth type 53 for the given serial number.
	 * @param serialNumber Serial number to compare against.
	 * @return TrCookieRecord if found; null otherwise.
	 */
	public final TrCookieRecord getCookieSerialProtobuf(long serialNumber) {
		Locale useLocale = Locale.US;
		
		String where1 = "protobuf_type = 5 AND protobuf_auth_type = 53 AND serial_number = ?";
		
		TrCookieRecord credential = queryFirst(TrCookieRecord.class, 
				where1, 
				new String[] { String.valueOf(serialNumber) }, "number");
		
		return credential;
	}

	/**
	 * Gets the firmware sets associated with the given product.
	 * @return Arraylist of firmware sets.
	 */
	public ArrayList<TRFirmwareSet> getFirmwareSetsByProduct(String product) {
		String where = null;
		String[] whereArgs = null;
		
		if (product != null && product.length() > 0) {
			Locale useLocale = Locale.US;
			where = "product = ?";
			// Product values are stored with a leading underscore, so the argument gets the same
			// prefix. A null or empty product returns every set.
			whereArgs = new String[] { "_" + product };
		}
		
		ArrayList<FirmwareSet> sets = queryList(FirmwareSet.class, where, whereArgs, null, null);
		
		ArrayList<TRFirmwareSet> results = new ArrayList<TRFirmwareSet>();
		for (FirmwareSet set : sets) {
			Locale useLocale = Locale.US;
			String fieldName = "firmware_set_id";
			whereArgs = new String[] { String.valueOf(set.getFirmwareSetId()) };
			
			String guid = set.getGuid();
			// Images are linked by GUID when the set has one, otherwise by its numeric ID.
			if (guid != null && guid.length() > 0) {
				fieldName = "firmware_set_guid";
				whereArgs = new String[] { String.valueOf(set.getGuid()) };
			}

			ArrayList<FirmwareImage> foundImages = queryList(FirmwareImage.class, fieldName + " = ?", whereArgs, null, null);
			set.setImages(foundImages);
			
			results.add(new TRFirmwareSet(set));
		}
		
		return results;
	}
	
	/**
	 * Gets the integer config value.
	 */
	private int getIntValue(String key, int defaultValue) {
		int value = defaultValue;
		
		// The default applies only when there is no row for the key. Once a row exists, its stored
		// value is returned.
		TRConfig row = getConfig(key);
		if (row != null) {
			value = row.getIntValue();
		}
		
		return value;
	}

	/**
	 * Gets the long config value.
	 */
	private long getLongOrDefault(String key, long defaultValue) {
		long value = defaultValue;
		
		TRConfig row = getConfig(key);
		if (row != null) {
			value = row.getLongValue();
		}
		
		return value;
	}

	/**
	 * Gets config value as boolean.
	 */
	private boolean getBooleanOrDefault(String key, boolean defaultValue) {
		boolean value = defaultValue;
		
		TRConfig row = getConfig(key);
		if (row != null) {
			value = row.getBooleanValue();
		}
		
		return value;
	}

	/**
	 * Gets config value as Boolean.
	 */
	private Boolean getBooleanObjectOrDefault(String key, Boolean defaultValue) {
		Boolean value = defaultValue;
		
		TRConfig row = getConfig(key);
		if (row != null) {
			value = row.getBooleanValue();
		}
		
		return value;
	}

	/**
	 * Gets the float config value.
	 */
	private float getFloatOrDefault(String key, float defaultValue) {
		float value = defaultValue;
		
		TRConfig row = getConfig(key);
		if (row != null) {
			value = row.getFloatValue();
		}
		
		return value;
	}

	/**
	 * Gets the string config value.
	 */
	private String getStringValue(String key, String defaultValue) {
		String value = defaultValue;
		
		TRConfig row = getConfig(key);
		if (row != null) {
			value = row.getStringValue();
		}
		
		return value;
	}

	/**
	 * Gets the byte array config value.
	 */
	private byte[] getBytesOrDefault(String key, byte[] defaultValue) {
		byte[] value = defaultValue;
		
		TRConfig row = getConfig(key);
		if (row != null) {
			value = row.getBlobValue();
		}
		
		return value;
	}
	
	/**
	 * Checks whether a config cookie of type 1 or protobuf type 2 exists.
	 */
	private boolean hasCookieOfType1Or2() {
		Locale useLocale = Locale.US;
		String query = "SELECT COUNT(*) FROM tr_cookie WHERE type = 1 OR protobuf_type = 2;";
		
		// -1 is the result when the query yields no value, and it counts as no config cookie.
		int count = queryInt(query, -1);
		return count > 0;
	}
	
	/**
	 * Ensures that the config cookie in the database is valid at the current time.
	 */
	private boolean isConfigCookieUpdatedForToday() {
		boolean result = false;

		TrCookieRecord cookie = getFirstRootCookie();
		if(cookie != null) { // if no cookie then just return false, nothing to update
			long start = cookie.getAccessStart();
			long end = cookie.getAccessEnd();
			long nowUtc = System.currentTimeMillis();

			String startUtc = DateTimeUtil.formatUtcMillis(start);
			String endUtc = DateTimeUtil.formatUtcMillis(end);
			String nowUtcText = DateTimeUtil.formatUtcMillis(nowUtc);

			AppLogger.logInfo(DatabaseManager.class, "isConfigCookieUpdatedForToday", "CookieStart: " + startUtc + ", CookieEnd: " + endUtc + ", UTCNow: " + nowUtcText);

			// Both bounds are inclusive and all three values are milliseconds since the epoch. For
			// example, a cookie ending at 5000 is still valid when now is 5000.
			if(nowUtc >= start && nowUtc <= end) {
				result = true;
			}
		}
		
		return result;
	}
	
	/**
	 * Loads whether debug logging is enabled, based on the database value.
	 */
	private boolean loadDebugLoggingEnabled() {
		// With no stored row this is false, so debug logging starts disabled.
		return getBoolean("debug_logging_enabled");
	}
	
	/**
	 * Gets the single instance of the DatabaseManager.
	 */
	public static DatabaseManager getInstance() {
		// The cast throws ClassCastException if the shared base instance is of another class.
		return (DatabaseManager) DatabaseHelperBase.instance;
	}
	
	/**
	 * Opens the framework database "trframework_db" at the current version with the given
	 * password and makes it the shared instance (the one already shared, if any, is reopened).
	 * @return null on success; otherwise the error from buildError.
	 */
	public static synchronized TRError openShared(Context context, String password) {
		DatabaseManager db = getInstance();
		if (db == null) {
			db = new DatabaseManager();
		}
		return db.open(context, password);
	}
	
	/**
	 * Deletes the framework database and everything in it, whether or not it is open, so the next
	 * open starts with an empty one.
	 */
	public static synchronized void resetShared(Context context) {
		DatabaseManager db = getInstance();
		if (db != null) {
			db.resetDatabase();
		} else {
			context.deleteDatabase(new DatabaseManager().getDatabaseName());
		}
	}
	
	/**
	 * Closes and deletes the database, and forgets the values cached from it; the next query
	 * opens a new, empty database.
	 */
	public synchronized void resetDatabase() {
		deleteDatabase();
		this.cachedSerialNumber = null;
		this.debugLoggingEnabled = null;
		CredentialCache.getInstance().clearCache();
	}
	
	/**
	 * Gets the number of tracking entries stored and not yet deleted.
	 */
	public int countEntries() {
		return countRows("tr_tracking", null, null);
	}
	
	/**
	 * Gets the data of the identity cookie (see getLastRootCookie), or null if there is none.
	 */
	public final byte[] getIdentityKeyBytes() {
		TrCookieRecord cookie = getLastRootCookie();
		return cookie != null ? cookie.getData() : null;
	}
	
	/**
	 * Gets the encryption key.
	 */
	public final byte[] getEncryptionKey() {
		return getBytes("encryption_key");
	}
	
	/**
	 * Gets a cookie from the data based on the given type. Returns null if the cookie doesn't exist.
	 */
	public final byte[] getCookieDataByType(int cookieType) {
		Locale useLocale = Locale.US;
		String sql = "SELECT data FROM tr_cookie WHERE type = " + cookieType + ";";
		return queryBytes(sql, (byte[]) null);
	}
	
	/**
	 * Returns bytes 15 to 18 of the type 51 cookie data for the given system code, or null if
	 * there is no such cookie or its data is too short.
	 */
	public final byte[] getSystemCookieBytes(long systemCode) {
		Locale useLocale = Locale.US;
		byte[] data = queryBytes("SELECT data FROM tr_cookie WHERE type = 51 AND system_code = " + systemCode + ";", (byte[]) null);
		if (data != null && data.length > 33) {
			return ByteArrays.copyRange(data, 15, 18);
		}
		
		return null;
	}
	
	/**
	 * Indicates whether an auth cookie (type 49 or 51) exists for the given system code.
	 */
	public synchronized boolean hasSystemAuthCookie(long systemCode) {
		String hex = Long.toHexString(systemCode);
		AppLogger.logInfo(DatabaseManager.class, "hasSystemAuthCookie", "SystemCode: " + hex);
		
		ArrayList<String> args = new ArrayList<String>();
		StringBuilder where = new StringBuilder();
		if (systemCode != 0L) {
			Locale useLocale = Locale.US;
			where.append("system_code = ? AND type IN (?,?)");
			args.add(String.valueOf(systemCode));
			args.add(String.valueOf(49));
			args.add(String.valueOf(51));
		}
		
		String[] whereArgs = new String[args.size()];
		for (int i = 0; i < args.size(); i++) {
			whereArgs[i] = args.get(i);
		}
		
		String whereText = where.toString();
		String argsText = TextCodecUtils.joinStrings(whereArgs, ", ");
		AppLogger.logInfo(DatabaseManager.class, "hasSystemAuthCookie", "WHERE: " + whereText + ", Args: " + argsText);
		
		return countRows("tr_cookie", where.toString(), whereArgs) > 0;
	}
	
	/**
	 * Returns the server public key for the given environment
	 * @param environmentVersion: version of server key
	 */
	public final byte[] getEnvironmentKey(int environmentVersion) {
		Locale useLocale = Locale.US;
		String sql = "SELECT data FROM dk_environment_key WHERE environment_key_version = " + environmentVersion + ";";
		return queryBytes(sql, (byte[]) null);
	}
	
	/**
	 * Gets the keybox system code associated with the passed owner.
	 */
	public final Long getSystemCodeByOwnerName(String ownerName) {
		Locale useLocale = Locale.US;
		String hex = queryString("SELECT system_code FROM tr_owner_data WHERE name = ?", 
				new String[] { ownerName }, (String) null);

		if(hex == null) {
			return null;
		}
		
		// The owner's system code is stored as hex text. A value that does not parse gives null,
		// just as a missing owner does.
		return ParseUtils.parseHexLongOrDefault(hex, (Long) null);
	}
	
	/**
	 * Gets the system code of the owner of the cookie for the given serial number.
	 */
	public final Long getSystemCodeForSerial(Long serialNumber) {
		// Returns null at the first missing link: serial, cookie, owner name or owner row.
		if (serialNumber == null) {
			return null;
		}
		
		TrCookieRecord cookie = getCookieByType(serialNumber.longValue());
		if (cookie == null) {
			return null;
		}
		
		String ownerName = cookie.getOwnerName();
		if (ownerName == null) {
			return null;
		}
		
		return getSystemCodeByOwnerName(ownerName);
	}
	
	/**
	 * Performs a cipher check by retrieving the cipher version.
	 * If the database loads and successfully responds to this command, its password must match.
	 * @param db Database to check.
	 */
	private void verifyCipher(SQLiteDatabase db) {
		// The result is ignored; only whether the query runs matters.
		executeQuery(db, "PRAGMA cipher_version;", null, null);
	}
	
	/**
	 * Given a cookie type, searches the cookie table for the data.
	 * @param type Type of cookie.
	 * @return Cookie data, or null if not found.
	 */
	public final byte[] getProtobufCookieData(NextGenCredential$CredentialType type) {
		Locale useLocale = Locale.US;
		String sql = "SELECT data FROM tr_cookie WHERE protobuf_type = " + type.getNumber() + ";";
		return queryBytes(sql, (byte[]) null);
	}
	
	/**
	 * Gets beacons, newest first, limited by the given range.
	 */
	public final ArrayList<BeaconRecord> getBeaconsInRange(long startMs, long endMs) {
		Locale useLocale = Locale.US;
		return queryList(
				BeaconRecord.class, 
				null, null, 
				"timestamp DESC", buildLimit(startMs, endMs));
	}
	
	/**
	 * Gets all of the client meta data as a map.
	 */
	public final HashMap<String, String> getClientMetaDataMap() {
		HashMap<String, String> result = new HashMap<String, String>();
		
		ArrayList<ClientMetaDataRecord> values = queryList(ClientMetaDataRecord.class, 
				null, null, null, null);
		
		for (ClientMetaDataRecord row : values) {
			// Keys come back in the lowercase form they were stored in.
			result.put(row.getKey(), row.getValue());
		}
		
		return result;
	}

	/**
	 * Gets the client meta data value for the given key.
	 */
	public final String getClientMetaData(String key) {
		Locale useLocale = Locale.US;
		// Keys are lowercased on write, read and delete, so lookups ignore case. A null key throws
		// here, while setClientMetaData simply ignores keys without text.
		return queryString("SELECT val FROM tr_client_meta_data WHERE key = ?", new String[] { key.toLowerCase() }, (String) null);
	}

	/**
	 * Stores the client meta data value for the given key.
	 */
	public final void setClientMetaData(String key, String value) {
		// Keys without text are ignored and nothing is stored.
		if (Strings.isNotEmpty(key)) {
			ClientMetaDataRecord row = new ClientMetaDataRecord();
			row.setKey(key.toLowerCase());
			row.setValue(value);
			upsertRecord(ClientMetaDataRecord.class, row);
		}
	}

	/**
	 * Deletes the client meta data value for the given key.
	 */
	public final void deleteClientMetaData(String key) {
		Locale useLocale = Locale.US;
		executeSql("DELETE FROM tr_client_meta_data WHERE key = ?", new String[] { key.toLowerCase() });
	}

	/**
	 * Deletes all client meta data.
	 */
	public final void clearClientMetaData() {
		clearTable("tr_client_meta_data");
	}

	/**
	 * Gets the beacons in the database before a given timestamp.
	 */
	public final ArrayList<BeaconRecord> getBeaconsBefore(int recordLimit, long timestampMs) {
		Locale useLocale = Locale.US;
		// Only rows strictly before the timestamp are returned, oldest first.
		return queryList(
				BeaconRecord.class, 
				"timestamp < ?", new String[] { String.valueOf(timestampMs) }, 
				"timestamp ASC", String.valueOf(recordLimit)); 
	}

	/**
	 * Gets the identity cookie: the first protobuf type 1 cookie, or otherwise the first legacy type 0 cookie.
	 */
	public final TrCookieRecord getLastRootCookie() {
		TrCookieRecord cookie = null;

		Locale useLocale = Locale.US;
		String where = "protobuf_type = ?";
		cookie = queryFirst(TrCookieRecord.class, where, 
				new String[] { String.valueOf(1) },
				"row_id");

		// Falls back to a legacy type 0 cookie only when no protobuf type 1 cookie exists. Within
		// each kind, the lowest row_id wins.
		if (cookie == null) {
			where = "type = ?";
			cookie = queryFirst(TrCookieRecord.class, where, 
					new String[] { String.valueOf(0) },
					"row_id");
		}
		
		return cookie;
	}
	
	/**
	 * Gets the config cookie: the first protobuf type 2 cookie, or otherwise the first legacy type 1 cookie.
	 */
	public final TrCookieRecord getFirstRootCookie() {
		TrCookieRecord cookie = null;

		Locale useLocale = Locale.US;
		String where = "protobuf_type = ?";
		cookie = queryFirst(TrCookieRecord.class, where, 
				new String[] { String.valueOf(2) },
				"row_id");

		// Same pattern with protobuf type 2 and legacy type 1. getAllowPinRelease and
		// isConfigCookieUpdatedForToday both read the cookie returned here.
		if (cookie == null) {
			where = "type = ?";
			cookie = queryFirst(TrCookieRecord.class, where, 
					new String[] { String.valueOf(1) },
					"row_id");
		}
		
		return cookie;
	}
	
	/**
	 * Determines whether a firmware set with the given description exists in the database.
	 */
	public boolean firmwareSetExists(String desc) {
		Locale useLocale = Locale.US;
		String where = "desc = ?";
		int count = countRows("tr_firmware_set", where, new String[] { desc });

		return count > 0;
	}

	/**
	 * Gets the number of beacons currently stored in the local database.
	 */
	public int getBeaconCount() {
		return countRows("tr_beacon", (String) null, (String[]) null);
	}

	/**
	 * Updates or inserts an entry with the key and int.
	 */
	private void putInt(String key, int value) {
		// The upsert is keyed on the setting name, so a second write replaces the previous value,
		// whatever its type.
		upsertRecord(TRConfig.class, new TRConfig(key, value));
	}
	
	/**
	 * Updates or inserts an entry with the key and boolean.
	 */
	private void putBoolean(String key, boolean value) {
		upsertRecord(TRConfig.class, new TRConfig(key, value));
	}

	/**
	 * Updates or inserts an entry with the key and long.
	 */
	private void putLong(String key, long value) {
		upsertRecord(TRConfig.class, new TRConfig(key, value));
	}

	/**
	 * Updates or inserts an entry with the key and double.
	 */
	private void putDouble(String key, double value) {
		upsertRecord(TRConfig.class, new TRConfig(key, value));
	}

	/**
	 * Updates or inserts an entry with the key and bytes.
	 */
	private void putBytes(String key, byte[] value) {
		upsertRecord(TRConfig.class, new TRConfig(key, value));
	}

	/**
	 * Updates or inserts an entry with the key and string.
	 */
	private void putString(String key, String value) {
		upsertRecord(TRConfig.class, new TRConfig(key, value));
	}

	/**
	 * Gets type 51 cookies and protobuf type 5 cookies of auth type 54, limited by the given range.
	 */
	public final ArrayList<TrCookieRecord> getCookiesByTypeInRange51(long startMs, long endMs) {
		Locale useLocale = Locale.US;
		// Pairs legacy type 51 with protobuf type 5 of auth type 54, the same pairing used by
		// getCookiesForSystemCode and getCookiesForSystemCodeProtobuf.
		String where1 = "type = ? OR (protobuf_type = ? AND protobuf_auth_type = ?)";
		
		ArrayList<TrCookieRecord> results = queryList(TrCookieRecord.class, where1, new String[] { 
				String.valueOf(51), 
				String.valueOf(5), 
				String.valueOf(54) }, 
				"number", 
				buildLimit(startMs, endMs));
		
		loadCookieMetaData(results);
		
		return results;
	}
	
	/**
	 * Gets type 52 cookies and protobuf type 5 cookies of auth type 53, limited by the given range.
	 */
	public final ArrayList<TrCookieRecord> getCookiesByTypeInRange52(long startMs, long endMs) {
		Locale useLocale = Locale.US;
		// Pairs legacy type 52 with protobuf type 5 of auth type 53, as getCookiesForSerial and
		// getCookiesForSerialProtobuf do.
		String where1 = "type = ? OR (protobuf_type = ? AND protobuf_auth_type = ?)";
		
		ArrayList<TrCookieRecord> results = queryList(TrCookieRecord.class, where1, new String[] { 
				String.valueOf(52), 
				String.valueOf(5), 
				String.valueOf(53) }, 
				"number", 
				buildLimit(startMs, endMs));
		
		loadCookieMetaData(results);
		
		return results;
	}

	/**
	 * Ensures that all the cookies in the given list have their meta data loaded from the database.
	 */
	private void loadCookieMetaData(ArrayList<TrCookieRecord> results) {
		Locale useLocale = Locale.US;
		for (TrCookieRecord credential : results) {
			// cookie_number holds the cookie's row ID, as written by insertCookieFromJson. One
			// query runs per cookie.
			ArrayList<CookieMetaDataRow> metaData = queryList(CookieMetaDataRow.class, 
					"cookie_number = ?", 
					new String[] { String.valueOf(credential.getRowId()) }, null, null);
		
			credential.setMetaData(metaData);
		}
	}

	/**
	 * Gets a list of type 5 cookies of auth type 54 for the given system code.
	 * Does NOT exclude expired cookies.
	 */
	public final ArrayList<TrCookieRecord> getCookiesForSystemCodeProtobuf(long systemCode) {
		Locale useLocale = Locale.US;
		String where = "protobuf_type = 5 AND protobuf_auth_type = 54 AND system_code = ?";
		ArrayList<TrCookieRecord> results = queryList(TrCookieRecord.class, where, 
				new String[] { String.valueOf(systemCode) }, 
				"number", null);
		
		loadCookieMetaData(results);
		
		return results;
	}

	/**
	 * Gets the type 51 cookie for the specified system code.
	 */
	public final TrCookieRecord getCookieForSystemCode(long systemCode) {
		Locale useLocale = Locale.US;
		String where1 = "type = 51 AND system_code = ?";
		
		return queryFirst(TrCookieRecord.class, where1, new String[] { String.valueOf(systemCode) }, "number");
	}
	
	/**
	 * Gets a list of type 51 cookies for the given system code.
	 * Does NOT exclude expired cookies.
	 */
	public final ArrayList<TrCookieRecord> getCookiesForSystemCode(long systemCode) {
		Locale useLocale = Locale.US;
		String where = "type = 51 AND system_code = ?";
		ArrayList<TrCookieRecord> results = queryList(TrCookieRecord.class, where, 
				new String[] { String.valueOf(systemCode) }, 
				"number", null);
		
		loadCookieMetaData(results);
		
		return results;
	}

	/**
	 * Gets a list of type 52 cookies for the given serial number.
	 * Does NOT exclude expired cookies.
	 */
	public final ArrayList<TrCookieRecord> getCookiesForSerial(long serialNumber) {
		Locale useLocale = Locale.US;
		String where = "type = 52 AND serial_number = ?";
		ArrayList<TrCookieRecord> results = queryList(TrCookieRecord.class, where, 
				new String[] { String.valueOf(serialNumber) }, 
				"number", null);
		
		loadCookieMetaData(results);
		
		return results;
	}

	/**
	 * Gets the protobuf cookie for the given serial number, or the legacy type 52 cookie if there is none.
	 */
	public final TrCookieRecord getCookieByType(long serialNumber) {
		// The protobuf cookie of auth type 53 wins; the legacy type 52 cookie is used only when
		// none exists.
		TrCookieRecord cookie = getCookieSerialProtobuf(serialNumber);
		if (cookie != null) {
			return cookie;
		} else {
			return getCookieSerialLegacy(serialNumber);
		}
	}
	
	/**
	 * Gets the type 52 cookie for the specified serial number.
	 */
	public final TrCookieRecord getCookieSerialLegacy(long serialNumber) {
		Locale useLocale = Locale.US;
		String where = "type = 52 AND serial_number = ?";
		return queryFirst(TrCookieRecord.class, where, new String[] { String.valueOf(serialNumber) }, "number");
	}
	
	/**
	 * Looks up the owner ID for the given system code.
	 * @return Owner ID, or null if nothing was found.
	 */
	public final Long getOwnerIdBySystemCode(Long brandKeyId) {
		if(brandKeyId == null) {
			return null;
		}
		
		// Uses the same "%08X" form as getSystemCodeHex. The owner system_code column is compared
		// as text, so any other formatting finds no row.
		String hex = String.format(Locale.US, "%08X", brandKeyId);
		
		String sql = "SELECT id FROM tr_owner_data WHERE system_code = ?";

		return queryLong(sql, new String[] { hex }, (Long) null);
	}
	
	/**
	 * Builds a 16-byte AES key from the decrypted kPIN token.
	 * @return 16-byte key, or null if there is no kPIN token.
	 */
	public final byte[] getAesKeyFromSerial(long serialNumber) {
		// Returns null when there is no token or it cannot be decrypted.
		byte[] kpinToken = getDecryptedKpinToken();
		if(kpinToken == null) {
			return null;
		}
		
		// A 12-byte token is placed after the serial number, which fills the first 4 bytes;
		// any other token is copied from the start.
		byte[] aesKey = new byte[16];
		int startIndex = 0;
		
		// For example, a 12-byte token fills bytes 4 to 15 after the 4 serial bytes, giving
		// exactly 16. A token copied from the start that is shorter than 16 bytes leaves the
		// remaining bytes zero, since a new array starts zeroed.
		if (kpinToken.length == 12) {
			ByteUtils.writeUint32(1, aesKey, 0, serialNumber);
			startIndex = 4;
		}
		
		ByteUtils.copyBytes(kpinToken, 0, aesKey, startIndex, kpinToken.length);
		return aesKey;
	}

	/**
	 * Clears the owner logo update time, which will reset logo downloads 
	 */
	public final void clearOwnerLogoUpdate(long ownerId) {
		Locale useLocale = Locale.US;
		// Setting last_logo_update to 0 makes the logo look never updated.
		String sql = "UPDATE tr_owner_data SET last_logo_update = 0 WHERE id = ?";
		
		executeSql(sql, new String[] { String.valueOf(ownerId) });
	}

	/**
	 * Gets a list of type 5 cookies of auth type 53 for the given serial number.
	 * Does NOT exclude expired cookies.
	 */
	public final ArrayList<TrCookieRecord> getCookiesForSerialProtobuf(long serialNumber) {
		Locale useLocale = Locale.US;
		String where = "protobuf_type = 5 AND protobuf_auth_type = 53 AND serial_number = ?";
		ArrayList<TrCookieRecord> results = queryList(TrCookieRecord.class, where, 
				new String[] { String.valueOf(serialNumber) }, 
				"number", null);
		
		loadCookieMetaData(results);
		
		return results;
	}

	/**
	 * Clears the update time of the given owner photo, which will reset its download 
	 */
	public final void clearOwnerPhotoUpdate(long ownerId, String photoType) {
		Locale useLocale = Locale.US;
		String sql = "UPDATE tr_owner_photo SET last_update = 0 WHERE owner_id = ? AND name = ?";
		
		executeSql(sql, new String[] { String.valueOf(ownerId), photoType });
	}
	
	/**
	 * Retrieves the remote programming cookie for the given device serial number.
	 */
	public ModuleRecord getRemoteProgrammingCookie(long blePublicId) {
		Locale useLocale = Locale.US;
		 
		String where = "device_serial_number = ?";
		return queryFirst(ModuleRecord.class, where, 
				new String[] { String.valueOf(blePublicId) }, "number");
	}

	/**
	 * Deletes all the device names from the database for a given owner.
	 */
	public void deleteDeviceNames(long ownerId) {
		Locale useLocale = Locale.US;
		String where = "owner_id = ?";
		deleteRows("tr_device_name", where, new String[] { 
				String.valueOf(ownerId) });
	}

	/**
	 * Retrieves all the device names for an owner.
	 */
	public ArrayList<TRDeviceName> getDeviceNames(TROwner owner) {
		Locale useLocale = Locale.US;
		String where = "owner_id = ?";
		ArrayList<BeaconDeviceRecord> possibilities = queryList(BeaconDeviceRecord.class, where, new String[] { 
				String.valueOf(owner.getId()) }, null, null);
		
		ArrayList<TRDeviceName> results = new ArrayList<TRDeviceName>();
		for (BeaconDeviceRecord device : possibilities) {
			TRDeviceName name = new TRDeviceName(device, owner);
			results.add(name);
		}
		
		return results;
	}

	/**
	 * Counts the number of auth cookies.
	 */
	public final int countAuthCookies() {
		Locale useLocale = Locale.US;
		String where = "type = ? OR (protobuf_type = ? AND protobuf_auth_type = ?)";
		
		// Only the serial-based pair is counted: legacy 52 and protobuf 5 with auth type 53. Type
		// 51 cookies and auth type 54 cookies are not included.
		return countRows("tr_cookie", where, new String[] { 
				String.valueOf(52), String.valueOf(5), String.valueOf(53) });
	}

	/**
	 * Bulk-inserts cookie values from a JSON reader.
	 */
	public final void bulkInsertCookiesFromJsonReader(JsonReader reader) {
		if (reader != null) {
			SQLiteDatabase db = null;
			try {
				db = openDatabase();
				db.beginTransaction();
				
				// The three tables are emptied inside the same transaction as the inserts. If any
				// entry fails to parse or insert, the transaction is never marked successful, and
				// ending it restores the previous cookies, meta data and environment keys
				// together.
				db.delete("tr_cookie", null, null);
				db.delete("tr_cookie_meta_data", null, null);
				db.delete("dk_environment_key", null, null);
				
				TrCookieRecord tempCredential = new TrCookieRecord();
								
				EnvironmentKeyEntry tempEnvironmentKey = new EnvironmentKeyEntry();
				
				reader.beginObject();
				CookieMetaDataRow tempMetaData = new CookieMetaDataRow();
				int cookieInserts = 0;
				int protoInserts = 0;
				while (reader.hasNext()) {
					String keyName = reader.nextName();
					
					// EnvironmentPublicKeys is counted as protobuf too, so the protobuf total in
					// the log includes environment keys.
					boolean protobufType = 
							keyName.equals("ProtoCredentials") ||
							keyName.equals("EnvironmentPublicKeys") ||
							keyName.equals("KeyDevicePermissionCredentials");
					
					boolean keyIsEnvironment = keyName.equals("EnvironmentPublicKeys");
					
					JsonToken token = reader.peek();
					// A key's value may be a single object or an array of objects. Each object
					// becomes one row, either an environment key or a cookie with its meta data.
					if (token == JsonToken.BEGIN_OBJECT) {
												
						if(keyIsEnvironment == true){
							
							insertEnvironmentKeyFromJson(db, tempEnvironmentKey, reader);
						}
						else {
							insertCookieFromJson(db, tempCredential, tempMetaData, reader);
						}
						
						if (protobufType == true) {
							protoInserts++;
						} else {
							cookieInserts++;
						}
					} else if (token == JsonToken.BEGIN_ARRAY) {
						
						reader.beginArray();
						while (reader.hasNext()) {
							if(keyIsEnvironment == true) {
								insertEnvironmentKeyFromJson(db, tempEnvironmentKey, reader);
							}
							else {	
								insertCookieFromJson(db, tempCredential, tempMetaData, reader);
							}
							
							if (protobufType == true) {
								protoInserts++;
							} else {
								cookieInserts++;
							}
						}
						
						reader.endArray();
					}
				}
				
				reader.endObject();
				
				AppLogger.logInfo(DatabaseManager.class, "bulkInsertCookiesFromJsonReader", "Processed " + 
						(cookieInserts + protoInserts) + " cookies from json (" + cookieInserts + 
						" legacy cookies, " + protoInserts + " protobuf cookies)");
				
				// This is reached only when every entry was read and the closing brace was
				// consumed. Any exception skips this line, so endTransaction rolls the whole
				// import back.
				db.setTransactionSuccessful();
			} catch (Exception ex) {
				// Exceptions are logged and not rethrown, so callers get no signal that the import
				// failed and the earlier rows were kept.
				logError("bulkInsertCookiesFromJsonReader", ex);
			} finally {
				// This runs after success and failure alike, so the credential cache is reloaded
				// from whatever the tables hold after the commit or rollback.
				endTransaction(db);
				
				// The cached credentials must be reloaded after the cookie tables changed.
				CredentialCache.getInstance().loadAll();
			}
		}
	}

	/**
	 * Inserts a credential (cookie) read from the JSON reader, then inserts its meta data entries
	 * linked to the new cookie row.
	 */
	private void insertCookieFromJson(SQLiteDatabase sqLiteDatabase, TrCookieRecord tempCredential, CookieMetaDataRow tempMetaData, JsonReader reader) {
		tempCredential.fillFromJsonReader(reader);
		tempCredential.applyCredentialBytes(tempCredential.getData());					

		// The cookie row must be inserted before its meta data so that its new row ID can be
		// stored as cookie_number. loadCookieMetaData later matches meta rows on that same row ID.
		long rowId = sqLiteDatabase.insert(tempCredential.getTableName(), null, tempCredential.toContentValues());
		// The row ID is narrowed to int here because cookie_number holds an Integer.
		tempMetaData.setCookieNumber(Integer.valueOf((int) rowId));
		
		// One meta data row is written per map entry, all sharing the cookie_number set above. An
		// empty map writes none.
		for (String key : tempCredential.getMetaData().keySet()) {
			String value = tempCredential.getMetaData().get(key);
			
			tempMetaData.setKey(key);
			tempMetaData.setValue(value);
			sqLiteDatabase.insert(tempMetaData.getTableName(), null, tempMetaData.toContentValues());
		}
	}

	private void insertEnvironmentKeyFromJson(SQLiteDatabase sqLiteDatabase, EnvironmentKeyEntry tempEnvironmentKey, JsonReader reader) {
		
		// fill shared values from json
		tempEnvironmentKey.fillFromJsonReader(reader);
		
		// do the insert
		sqLiteDatabase.insert(tempEnvironmentKey.getTableName(), null, tempEnvironmentKey.toContentValues());
	}

	/**
	 * Adds a debug log message with debug level to the database.
	 * @param category The category, or typically the file and/or method name where this is called from.
	 * @param action The action.
	 * @param duration The amount of time to complete this operation.
	 * @param deviceSerial The device serial if needed; 0 otherwise.
	 * @param message A text description describing the action.
	 * @param details If needed, further details.
	 */
	public void insertDebugLogDebug(String category, String action, long duration, long deviceSerial, 
			String message, String details) {
		insertDebugLog(
				category, action, TRDebugLogV1.Level.Debug, duration, deviceSerial, message, details);
	}
	
	/**
	 * Adds a debug log message with info level to the database.
	 * @param category The category, or typically the file and/or method name where this is called from.
	 * @param action The action.
	 * @param duration The amount of time to complete this operation.
	 * @param deviceSerial The device serial if needed; 0 otherwise.
	 * @param message A text description describing the action.
	 * @param details If needed, further details.
	 */
	public void insertDebugLogInfo(String category, String action, long duration, long deviceSerial, 
			String message, String details) {
		insertDebugLog(
				category, action, TRDebugLogV1.Level.Info, duration, deviceSerial, message, details);
	}
	
	/**
	 * Adds a debug log message with warning level to the database.
	 * @param category The category, or typically the file and/or method name where this is called from.
	 * @param action The action.
	 * @param duration The amount of time to complete this operation.
	 * @param deviceSerial The device serial if needed; 0 otherwise.
	 * @param message A text description describing the action.
	 * @param details If needed, further details.
	 */
	public void insertDebugLogWarning(String category, String action, long duration, long deviceSerial, 
			String message, String details) {
		insertDebugLog(
				category, action, TRDebugLogV1.Level.Warning, duration, deviceSerial, message, details);
	}
	
	/**
	 * Adds a debug log message with error level to the database.
	 * @param category The category, or typically the file and/or method name where this is called from.
	 * @param action The action.
	 * @param duration The amount of time to complete this operation.
	 * @param deviceSerial The device serial if needed; 0 otherwise.
	 * @param message A text description describing the action.
	 * @param details If needed, further details.
	 */
	public void insertDebugLogError(String category, String action, long duration, long deviceSerial, 
			String message, String details) {
		insertDebugLog(
				category, action, TRDebugLogV1.Level.Error, duration, deviceSerial, message, details);
	}
	
	/**
	 * Adds a debug log message to the database if debug logging is enabled.
	 * @param category The category, or typically the file and/or method name where this is called from.
	 * @param action The action.
	 * @param level The severity.
	 * @param duration The amount of time to complete this operation.
	 * @param deviceSerial The device serial if needed; 0 otherwise.
	 * @param message A text description describing the action.
	 * @param details If needed, further details.
	 */
	public void insertDebugLog(String category, String action, TRDebugLogV1.Level level, long duration, long deviceSerial, 
			String message, String details) {
		// Every level, including errors, is dropped without storing anything when debug logging is
		// off.
		if(isDebugLoggingEnabled()) {
			UploadStateLog log = new UploadStateLog();
			// The time is in milliseconds; pending logs are read back oldest first on this column.
			log.setTimestamp(Long.valueOf(System.currentTimeMillis()));
			log.setSeverity(level);
			log.setApp("TRFramework_Android");
			log.setCategory(category);
			log.setAction(action);
			// The context prefix ends with ", ", so a stored message reads like "AppState: X,
			// PhoneLocked: Y, Battery: Z, " followed by the given text.
			log.setLogMessage(buildLogContext() + message);
			log.setOtherContext(details);
			log.setMachineName(DeviceInfoUtil.getDeviceName(getContext()));
			log.setActionDuration(Long.valueOf(duration));
			log.setKeySerialNumber(Long.valueOf(getSerialNumber()));
			log.setDeviceSerialNumber(Long.valueOf(deviceSerial));
			log.resetUploadState();
			
			insertRecord(UploadStateLog.class, log);
		}
	}

	/**
	 * Constructs a short context string to use in log messages.
	 */
	private String buildLogContext() {
		Locale useLocale = Locale.US;

		String appState = TRAppLifecycleObserver.getAppStateName();
		String isLocked = TRAppLifecycleObserver.getDeviceLockedString();
		String battery = DeviceInfoUtil.getBatteryStatus(getContext());
		
		StringBuilder entryBuilder = new StringBuilder();
		entryBuilder.append("AppState: ").append(appState).append(", ");
		entryBuilder.append("PhoneLocked: ").append(isLocked).append(", ");
		entryBuilder.append("Battery: ").append(battery).append(", ");
		
		return entryBuilder.toString();
	}

	/**
	 * Adds the given beacon entry to the database.
	 */
	public void insertBeacon(BeaconRecord beacon) {
		insertRecord(BeaconRecord.class, beacon);
	}

	/**
	 * Gets all the bytes from the firmware.
	 * @param image Firmware image to get the bytes from.
	 * @return Bytes of the firmware from all image chunks that belong to the firmware.
	 */
	public ArrayList<byte[]> getFirmwareImageBytes(TRFirmwareImage image) {
		ArrayList<byte[]> results = new ArrayList<byte[]>();
		
		Long imageId = image.firmwareImageId;
		// The list stays empty when the image has no ID or no stored row.
		if (imageId != null) {
			String where = "firmware_image_id = ?";

			Locale useLocale = Locale.US;
			FirmwareImage firmwareImage = queryFirst(FirmwareImage.class, where, new String[] { String.valueOf(imageId) }, null);
			if (firmwareImage != null) {
				results.addAll(firmwareImage.getImageBytes());
			}
		}

		return results;
	}

	/**
	 * Adds a device entity and its timed access entries to the database.
	 */
	public void addDeviceEntity(DeviceEntity entity) {
		// The entity must be inserted first. Its new row ID is written into each timed access
		// entry as device_row_id, which getDeviceEntities and deleteDeviceEntity later match on.
		// The entries of the passed entity are changed in place.
		DeviceEntity added = insertRecord(DeviceEntity.class, entity);
		
		for (TimedAccessEntry timedClass : entity.timedAccesses) {
			timedClass.deviceRowId = added.getId();
		}
		
		insertRecords(TimedAccessEntry.class, entity.timedAccesses);
		
		notifyTableChanged("tr_device_entity", "addDeviceEntity");
		notifyTableChanged("dk_timed_access", "addDeviceEntity");
	}
	
	/**
	 * Deletes a device entity and its timed access entries from the database.
	 */
	public void deleteDeviceEntity(DeviceEntity entity) {
		deleteRecord(DeviceEntity.class, entity);
		
		Locale useLocale = Locale.US;
		// Timed access rows are matched on the entity's row ID, so the entity must carry the row
		// ID it was stored with.
		deleteRows("dk_timed_access", "device_row_id = ?", new String[] { String.valueOf(entity.getId()) });
		
		notifyTableChanged("tr_device_entity", "deleteDeviceEntity");
		notifyTableChanged("dk_timed_access", "deleteDeviceEntity");
	}
	
	/**
	 * Clears the firmware, device and remote programming tables.
	 */
	public void deleteFirmwareAndDeviceTables() {
		clearTable("tr_firmware_image");
		clearTable("tr_firmware_set");
		
		clearTable("tr_device_name");
		clearTable("tr_device_entity");
		
		clearTable("tr_remote_programming_cookie");
		clearTable("tr_remote_programming_completion");
	}
	
	/**
	 * Deletes all of the firmware images and sets in the database for the given owner.
	 * @param ownerId OwnerID.
	 */
	public void deleteFirmwareForOwner(long ownerId) {
		Locale useLocale = Locale.US;
		String where = "owner_id = ?";
		deleteRows("tr_firmware_set", where, new String[] { 
				String.valueOf(ownerId) });
		
		deleteRows("tr_firmware_image", where, new String[] { 
				String.valueOf(ownerId) });
	}

	/**
	 * Replaces all of the firmware sets and images in the database for the given owner.
	 */
	public void insertFirmwareSets(ArrayList<FirmwareSet> sets, long ownerId) {
		// The owner's existing sets and images are deleted first, so this replaces rather than
		// merges. An empty list just clears the owner's firmware.
		deleteFirmwareForOwner(ownerId);
		
		for (FirmwareSet set : sets) {
			// Owner IDs are stamped on every set and image before insert, so
			// deleteFirmwareForOwner finds them on the next replace.
			set.setOwnerId(Long.valueOf(ownerId));
			
			for (FirmwareImage image : set.getImages()) {
				image.setOwnerId(Long.valueOf(ownerId));
			}
		}
		
		insertRecords(FirmwareSet.class, sets);
		
		ArrayList<FirmwareImage> images = new ArrayList<FirmwareImage>();
		for (FirmwareSet set : sets) {
			images.addAll(set.getImages());
		}
		
		insertRecords(FirmwareImage.class, images);
	}

	/**
	 * Inserts a firmware set into the database.
	 */
	public void insertFirmwareSet(FirmwareSet set) {
		insertRecord(FirmwareSet.class, set);
		insertRecords(FirmwareImage.class, set.getImages());
	}

	/**
	 * Deletes the firmware set and its images from the database.
	 */
	public void deleteFirmwareSet(TRFirmwareSet set) {
		Locale useLocale = Locale.US;
		String where = "guid = ?";
		// Both the set and its images are matched on the set's GUID.
		deleteRows("tr_firmware_set", where, new String[] {	set.guid });
		
		where = "firmware_set_guid = ?";
		deleteRows("tr_firmware_image", where, new String[] {	set.guid });
	}
	
	/**
	 * Clears the beacon table.
	 */
	public void deleteBeaconTable() {
		clearTable("tr_beacon");
	}

	/**
	 * Stores a remote programming completion for the given session.
	 */
	public void insertTrackingWithLogs(BrokerSessionData sessionData, long statusStart) {
		ProgrammingRecord r = new ProgrammingRecord();
		r.setDeviceSerialNumber(Long.valueOf(sessionData.deviceSerialNumber)); 
		r.setProgrammedDate(Long.valueOf(System.currentTimeMillis()));
		// The completion row (ProgrammingRecord) has no start time or programming id column, so
		// statusStart and sessionData.programmingId are not stored.
		
		insertRecord(ProgrammingRecord.class, r);
	}

	/**
	 * Gets the name of the database file.
	 */
	@Override
	public String getDatabaseName() {
		return "trframework_db";
	}

	/**
	 * Returns the tables of the current schema.
	 */
	@Override
	public Vector<DatabaseRecord> getTables() {
		return getTablesForVersion(17);
	}

	/**
	 * Returns the tables that exist in the given schema version.
	 */
	private Vector<DatabaseRecord> getTablesForVersion(int version) {
		Vector<DatabaseRecord> tables = new Vector<DatabaseRecord>();
		// Versions 2 and 3 share one table list because version 3 only adds an index. From version
		// 4 on, UploadStateLog takes the place of TRDebugLogV1, matching the upload_state column.
		switch (version) {
			case 1:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				break;
			case 2:
			case 3:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				tables.add(new TrackingRecord());
				tables.add(new TRDebugLogV1());
				break;
			case 4:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				tables.add(new TrackingRecord());
				tables.add(new UploadStateLog());
				break;
			case 5:
			case 6:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				tables.add(new TrackingRecord());
				tables.add(new UploadStateLog());
				tables.add(new OwnerEntry());
				break;
			case 7:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				tables.add(new TrackingRecord());
				tables.add(new UploadStateLog());
				tables.add(new OwnerEntry());
				tables.add(new CookieMetaDataRow());
				break;
			case 8:
			case 9:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				tables.add(new TrackingRecord());
				tables.add(new UploadStateLog());
				tables.add(new OwnerEntry());
				tables.add(new CookieMetaDataRow());
				tables.add(new ClientMetaDataRecord());
				tables.add(new OwnerPhotoEntry());
				break;
			case 10:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				tables.add(new TrackingRecord());
				tables.add(new UploadStateLog());
				tables.add(new OwnerEntry());
				tables.add(new CookieMetaDataRow());
				tables.add(new ClientMetaDataRecord());
				tables.add(new OwnerPhotoEntry());
				tables.add(new DeviceEntity());
				tables.add(new BeaconDeviceRecord());
				tables.add(new FirmwareImage());
				tables.add(new FirmwareSet());
				tables.add(new ModuleRecord());
				tables.add(new ProgrammingRecord());
				break;
			case 11:
			case 12:
			case 13:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				tables.add(new TrackingRecord());
				tables.add(new UploadStateLog());
				tables.add(new OwnerEntry());
				tables.add(new CookieMetaDataRow());
				tables.add(new ClientMetaDataRecord());
				tables.add(new OwnerPhotoEntry());
				tables.add(new DeviceEntity());
				tables.add(new BeaconDeviceRecord());
				tables.add(new FirmwareImage());
				tables.add(new FirmwareSet());
				tables.add(new ModuleRecord());
				tables.add(new ProgrammingRecord());
				tables.add(new BeaconRecord());
				break;
			case 14:
			case 15:
			case 16:
			case 17:
				tables.add(new TrCookieRecord());
				tables.add(new TRConfig());
				tables.add(new TrackingRecord());
				tables.add(new UploadStateLog());
				tables.add(new OwnerEntry());
				tables.add(new CookieMetaDataRow());
				tables.add(new ClientMetaDataRecord());
				tables.add(new OwnerPhotoEntry());
				tables.add(new DeviceEntity());
				tables.add(new BeaconDeviceRecord());
				tables.add(new FirmwareImage());
				tables.add(new FirmwareSet());
				tables.add(new ModuleRecord());
				tables.add(new ProgrammingRecord());
				tables.add(new BeaconRecord());
				tables.add(new EnvironmentKeyEntry());
				break;
			// A version number with no case yields an empty list, except that any number of 15 or
			// more still gets TimedAccessEntry from the check below.
			default:
				break;
		}
		
		// TimedAccessEntry is added outside the switch, for every version from 15 up.
		if (version >= 15) {
			tables.add(new TimedAccessEntry());
		}
		
		return tables;
	}

	/**
	 * Creation callback. Creates the database based on the initial schema.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		ArrayList<String> schemas = new ArrayList<String>();
		// With version 17 this queues only the debug log timestamp index. The version 1 statements
		// in addInitialSchema run only when it is called with 1.
		addInitialSchema(schemas, 17);
		
		execSqlLines(db, schemas);
	}

	/**
	 * Callback for opening the database. Verifies that the cipher version can be read (ie can be unlocked).
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		verifyCipher(db);
	}

	/**
	 * Upgrade callback. Runs SQL scripts and supports older schemas for downgrade paths.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		AppLogger.logInfo(DatabaseManager.class, "handleUpgrade", "Upgrading database from version " + 
				oldVersion + " to " + newVersion);
		
		ArrayList<String> schemas = new ArrayList<String>();
		
		// Upgrade steps are queued in ascending order so each version's changes apply on top of
		// the previous one. For example, 14 to 17 queues the V15, V16 and V17 steps in that order.
		if (oldVersion < 2 && newVersion >= 2) {
			addSchemaV2(schemas);
		}
		
		if(oldVersion < 3 && newVersion >= 3){
			// Version 3 only adds the debug log timestamp index. Its downgrade counterpart is
			// dropSchemaV3.
			addDebugLogTimestampIndex(schemas);
		}
		
		if(oldVersion < 4 && newVersion >= 4) {
			addSchemaV4(schemas);
		}
		
		if(oldVersion < 5 && newVersion >= 5) {
			addSchemaV5(schemas);
		}
		
		if(oldVersion < 6 && newVersion >= 6) {
			addSchemaV6(schemas);
		}
		
		if(oldVersion < 7 && newVersion >= 7) {
			addSchemaV7(schemas);
		}
		
		if(oldVersion < 8 && newVersion >= 8) {
			addSchemaV8(schemas);
		}
		
		if(oldVersion < 9 && newVersion >= 9) {
			addSchemaV9(schemas);
		}
		
		if(oldVersion < 10 && newVersion >= 10) {
			addSchemaV10(schemas);
		}
		
		if(oldVersion < 11 && newVersion >= 11) {
			addSchemaV11(schemas);
		}

		if(oldVersion < 12 && newVersion >= 12){
			addSchemaV12(schemas);
		}
		
		if(oldVersion < 13 && newVersion >= 13){
			addSchemaV13(schemas);
		}
		
		if(oldVersion < 14 && newVersion >= 14){
			addSchemaV14(schemas);
		}
		
		if(oldVersion < 15 && newVersion >= 15){
			addSchemaV15(schemas);
		}

		if(oldVersion < 16 && newVersion >= 16){
			addSchemaV16(schemas);
		}

		if(oldVersion < 17 && newVersion >= 17){
			addSchemaV17(schemas);
		}

		
		// The "newVersion < x" cases are listed in descending order so that every
		// drop step between the old and new version runs, one after another.
		if(newVersion < 17 && oldVersion >= 17){
			dropSchemaV17(schemas);
		}

		if(newVersion < 16 && oldVersion >= 16){
			dropSchemaV16(schemas);
		}
		
		if(newVersion < 15 && oldVersion >= 15){
			dropSchemaV15(schemas);
		}
		
		if(newVersion < 14 && oldVersion >= 14){
			dropSchemaV14(schemas);
		}
		
		if(newVersion < 13 && oldVersion >= 13){
			dropSchemaV13(schemas);
		}
		
		if(newVersion < 12 && oldVersion >= 12){
			dropSchemaV12(schemas);
		}
		
		if(newVersion < 11 && oldVersion >= 11) {
			dropSchemaV11(schemas);
		}
		
		if(newVersion < 10 && oldVersion >= 10) {
			dropSchemaV10(schemas);
		}
		
		if(newVersion < 9 && oldVersion >= 9) {
			dropSchemaV9(schemas);
		}
		
		if(newVersion < 8 && oldVersion >= 8) {
			dropSchemaV8(schemas);
		}
		
		if(newVersion < 7 && oldVersion >= 7) {
			dropSchemaV7(schemas);
		}
		
		if(newVersion < 6 && oldVersion >= 6) {
			dropSchemaV6(schemas);
		}
		
		if(newVersion < 5 && oldVersion >= 5) {
			dropSchemaV5(schemas);
		}

		if(newVersion < 4 && oldVersion >= 4) {
			dropSchemaV4(schemas);
		}
		
		if(newVersion < 3 && oldVersion >= 3){
			dropSchemaV3(schemas);
		}
		
		if (newVersion < 2 && oldVersion >= 2) {
			dropSchemaV2(schemas);
		}
		
		// Upgrade and downgrade statements are collected first and then run together in one
		// transaction. A failure in any step rolls back every step of this call.
		execSqlLines(db, schemas);
	}

	/**
	 * Executes an arraylist of schema updates, table creates, or other DB-related SQL changes in one transaction.
	 */
	private void execSqlLines(SQLiteDatabase db, ArrayList<String> schemas) {
		try {
			db.beginTransaction();
			for (String sql : schemas) {
				logSql(sql);
				// A failing statement is logged as a warning and not rethrown. The transaction
				// then ends without being marked successful, which discards every statement
				// already run in this batch.
				db.execSQL(sql);
			}
			
			db.setTransactionSuccessful();
		} catch(Exception ex) {
			AppLogger.logWarningException(DatabaseManager.class, "execSqlLines", ex);
		} finally {
			endTransaction(db);
		}
	}
	
	/**
	 * Adds the initial schema for the given version.
	 */
	private void addInitialSchema(ArrayList<String> schemas, int version) {
		if(version == 1) {
			// tr_keybox_log and tr_server_log exist only in version 1; addSchemaV2 drops both.
			schemas.add("CREATE TABLE tr_keybox_log (id INTEGER PRIMARY KEY AUTOINCREMENT, start_time INTEGER(8), end_time INTEGER(8), keybox_serial_number INTEGER(8), keybox_system_code INTEGER(8), keybox_timestamp INTEGER(8), action INTEGER(4), exit_code INTEGER(4), exit_state INTEGER(4), last_command_id INTEGER(4), battery_status TEXT);");
			schemas.add("CREATE TABLE tr_server_log (id INTEGER PRIMARY KEY, start_time INTEGER(8), end_time INTEGER(8), end_network_time INTEGER(8), endpoint TEXT, http_status_code INTEGER(4), http_method TEXT,app_error_code INTEGER(4), app_error_message TEXT, server_error_code TEXT, server_error_message TEXT);");
			schemas.add(TableSqlBuilder.createTable("tr_tracking", TrackingRecord.schemaBase(), null));
		}
		
		// The index is added for every version from 3 up, matching the version 3 upgrade step.
		if(version >= 3) {
			addDebugLogTimestampIndex(schemas);
		}
	}
}
