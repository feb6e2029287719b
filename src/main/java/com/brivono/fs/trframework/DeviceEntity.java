/*
 * Represents one stored device record and converts it between three forms: a broker configuration
 * or install request, a row in the tr_device_entity SQLite table, and a JSON object. The factory
 * methods fill only some fields and record in fieldList the JSON key names they set. One ordered
 * column map per schema version drives the column names, the column definitions and the table
 * created during migration. The same version checks decide which columns readFromCursor reads and
 * toContentValues writes. getSchemaVersion returns 2, so every version block runs. Timed access
 * entries are kept in an in-memory list that neither row conversion reads or writes.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

class DeviceEntity implements DatabaseRecord, JsonConvertible {
	/**
	 * Row key. It is null on entities built by the factories. In this class it is set only by
	 * readFromCursor, and getWhereArgs uses it to pick this row.
	 */
	private Long id;
	private Long ownerId;
	private Long serialNumber;
	private Long systemCode;
	private Long deviceNameId;
	private Integer beaconPeriodMs;
	private Integer beaconTxPower;
	private String replacementReason;
	private String firmwareSetVersion;
	/**
	 * Comma-joined JSON key names that a factory populated, e.g. "Version" for a summary entity.
	 * It is null for entities built from an install request.
	 */
	private String fieldList;
	private String eventDataEnabled;
	private Boolean ibeaconEnabled;
	private String ibeaconUuid;
	private Integer ibeaconMajor;
	private Integer ibeaconMinor;
	private Byte ibeaconPower;
	private String ibeaconMac;
	private String macAddress;
	private Integer familyCode;
	private Integer productCode;
	private String accessCode;
	private Boolean accessCodeRequired;
	/**
	 * Raw bytes stored as a BLOB column. It is never added to the JSON output.
	 */
	private byte[] batteryStatus;
	private Integer burstModeDuration;
	private Integer burstModeRate;
	private Integer burstModeTxPower;
	private Integer normalModeRate;
	private Integer normalModeTxPower;
	private Integer lowPowerRate;
	private Integer lowPowerModeTxPower;
	private String moduleCode;
	private Boolean timedAccessEnabled;
	private Long upi;

	/**
	 * Filled only by fromBrokerConfig, in config order. Each entry's timeSlot equals its index in
	 * this list.
	 */
	final ArrayList<TimedAccessEntry> timedAccesses = new ArrayList<TimedAccessEntry>();

	/// <summary>
	/// Gets a local id for the device.
	/// </summary>
	public Long getId()
	{
		return id;
	}

	/// <summary>
	/// Gets the local id of the device's owner.
	/// </summary>
	public Long getOwnerId()
	{
		return ownerId;
	}

	/// <summary>
	/// Gets the serial number of the device.
	/// </summary>
	public Long getSerialNumber()
	{
		return serialNumber;
	}

	/// <summary>
	/// Gets the system code of the device.
	/// </summary>
	public Long getSystemCode()
	{
		return systemCode;
	}

	/// <summary>
	/// Gets the local id of the device name record, if the device has a name; null otherwise.
	/// </summary>
	public Long getDeviceNameId()
	{
		return deviceNameId;
	}

	/// <summary>
	/// Gets the beacon period, in milliseconds.
	/// </summary>
	public Integer getBeaconPeriodMs()
	{
		return beaconPeriodMs;
	}

	/// <summary>
	/// Gets the beacon transmit power, as a percentage.
	/// </summary>
	public Integer getBeaconTxPower()
	{
		return beaconTxPower;
	}

	/// <summary>
	/// Gets a short simple reason why the device was replaced.
	/// </summary>
	public String getReplacementReason()
	{
		return replacementReason;
	}

	/// <summary>
	/// Gets the summary of versions of firmware contained in the device's firmware set.
	/// </summary>
	public String getFirmwareSetVersion()
	{
		return firmwareSetVersion;
	}

	/// <summary>
	/// Gets the comma-separated list of reported fields.
	/// </summary>
	public String getFieldList()
	{
		return fieldList;
	}

	/// <summary>
	/// If the device supports iBeacon, gets whether event data is "Encrypted", "Enabled" or "Disabled".
	/// </summary>
	public String getEventDataEnabled()
	{
		return eventDataEnabled;
	}

	/// <summary>
	/// If the device supports iBeacon, gets whether this is enabled.
	/// </summary>
	public Boolean getIbeaconEnabled()
	{
		return ibeaconEnabled;
	}

	/// <summary>
	/// If the device supports iBeacon, gets the iBeacon's UUID; otherwise null.
	/// </summary>
	public String getIbeaconUuid()
	{
		return ibeaconUuid;
	}

	/// <summary>
	/// If the device supports iBeacon, gets the iBeacon's major version number.
	/// </summary>
	public Integer getIbeaconMajor()
	{
		return ibeaconMajor;
	}

	/// <summary>
	/// If the device supports iBeacon, gets the iBeacon's minor version number.
	/// </summary>
	public Integer getIbeaconMinor()
	{
		return ibeaconMinor;
	}

	/// <summary>
	/// If the device supports iBeacon, gets the power of the iBeacon.
	/// </summary>
	public Byte getIbeaconPower()
	{
		return ibeaconPower;
	}

	/// <summary>
	/// If the device supports iBeacon, gets the iBeacon's MAC address.
	/// </summary>
	public String getIbeaconMac()
	{
		return ibeaconMac;
	}
	
	/// <summary>
	/// Gets the device's MAC address.
	/// </summary>
	public String getMacAddress()
	{
		return macAddress;
	}

	/// <summary>
	/// Gets the device's UPI.
	/// </summary>
	public Long getUpi()
	{
		return upi;
	}
	
	/**
	 * Leaves every field null and the timed access list empty. A factory or readFromCursor then
	 * populates it.
	 */
	public DeviceEntity()
	{
	}

	/**
	 * Builds the fullest entity from a broker config and appends to a name list each JSON key it
	 * sets. The list is later joined into fieldList.
	 */
	public static DeviceEntity fromBrokerConfig(TRBrokerConfig config)
	{
		ArrayList<String> fields = new ArrayList<String>();

		DeviceEntity device = new DeviceEntity();
		device.upi = config.upi;
		// System code is deliberately not taken from the config. With it null, toJsonObject leaves
		// out the SystemCode key.
		device.systemCode = null;
		device.serialNumber = config.serialNumber;
		device.beaconPeriodMs = config.getAdvertisingInterval();
		device.beaconTxPower = config.beaconTxPower;
		// These names match the keys toJsonObject writes for the two beacon fields, so fieldList
		// lists keys that can be found in the JSON.
		fields.add("BeaconPeriodMs");
		fields.add("BeaconTransmitPowerPercentage");
		
		// When the device lacks iBeacon support, the event-data and iBeacon fields stay null and
		// their seven key names are never added to fieldList.
		if (config.isIBeaconIsSupported()) {
			// Encryption is tested first, so a config with both encryption and events enabled
			// reports "Encrypted" rather than "Enabled".
			if (config.isRmsEncryptionEnabled()) {
				device.eventDataEnabled = "Encrypted";
			} else if (config.isRmsEventEnabled()) {
				device.eventDataEnabled = "Enabled";
			} else {
				device.eventDataEnabled = "Disabled";
			}
			
			device.ibeaconEnabled = config.isIBeaconEnabled();
			// The UUID and MAC are stored as hex strings built by Strings.toHex, not as raw
			// bytes.
			device.ibeaconUuid = Strings.toHex(config.iBeaconUuid);
			device.ibeaconMajor = config.iBeaconMajor;
			device.ibeaconMinor = config.iBeaconMinor;
			device.ibeaconPower = config.iBeaconPower;
			device.ibeaconMac = Strings.toHex(config.iBeaconMac);

			fields.add("EventDataEnabled");
			fields.add("iBeaconEnabled");
			fields.add("iBeaconUUID");
			fields.add("iBeaconPower");
			fields.add("iBeaconMajorVer");
			fields.add("iBeaconMinorVer");
			fields.add("iBeaconMac");
		}

		// Version 2 settings are copied without adding names to fieldList, because toJsonObject
		// emits none of them.
		device.accessCode = config.accessCode;
		device.accessCodeRequired = config.isAccessCodeRequired();
		device.batteryStatus = config.batteryStatus;
		
		device.burstModeDuration = config.burstModeDuration;
		device.burstModeRate = config.burstModeRate;
		device.burstModeTxPower = config.burstModeTxPower;
		
		device.familyCode = config.familyCode;
		device.productCode = config.productCode;

		device.lowPowerRate = config.lowPowerRate;
		device.lowPowerModeTxPower = config.lowPowerModeTxPower;
		device.moduleCode = config.moduleCode;
		device.normalModeRate = config.normalModeRate;
		device.normalModeTxPower = config.normalModeTxPower;
		
		device.timedAccessEnabled = config.isTimedAccessEnabled();
		
		// A new entity's list is already empty. Clearing it keeps slot numbering starting from 0.
		device.timedAccesses.clear();
		
		for (DKTimedAccess timedAccess : config.timedAccesses) {
			TimedAccessEntry timedAccessEntry = new TimedAccessEntry();
			timedAccessEntry.startTime = timedAccess.startTime;
			timedAccessEntry.endTime = timedAccess.endTime;
			timedAccessEntry.sundayEnabled = timedAccess.sundayEnabled;
			timedAccessEntry.mondayEnabled = timedAccess.mondayEnabled;
			timedAccessEntry.tuesdayEnabled = timedAccess.tuesdayEnabled;
			timedAccessEntry.wednesdayEnabled = timedAccess.wednesdayEnabled;
			timedAccessEntry.thursdayEnabled = timedAccess.thursdayEnabled;
			timedAccessEntry.fridayEnabled = timedAccess.fridayEnabled;
			timedAccessEntry.saturdayEnabled = timedAccess.saturdayEnabled;
			// The slot is the list size before the add, so three config entries get slots 0, 1 and
			// 2 in order.
			timedAccessEntry.timeSlot = device.timedAccesses.size();
			// id is still null on a freshly built entity, so every entry created here has a null
			// deviceRowId.
			timedAccessEntry.deviceRowId = device.id;
			
			device.timedAccesses.add(timedAccessEntry);
		}
		
		device.firmwareSetVersion = config.getFirmwareVersionSummary();
		// "Version" is always the last name. It sits after the iBeacon names when they are
		// present.
		fields.add("Version");
		
		// With iBeacon unsupported, the list holds BeaconPeriodMs, BeaconTransmitPowerPercentage
		// and Version in that order, and all three are joined with "," into fieldList.
		device.fieldList = Strings.joinList(fields, ",");

		return device;
	}

	/**
	 * Minimal entity carrying only the serial number and firmware summary. fieldList is fixed to
	 * the single key "Version", and every other field stays null.
	 */
	public static DeviceEntity fromBrokerConfigSummary(TRBrokerConfig config)
	{
		DeviceEntity device = new DeviceEntity();
		device.serialNumber = config.serialNumber;
		device.firmwareSetVersion = config.getFirmwareVersionSummary();
		device.fieldList = "Version";
		return device;
	}
	
	/**
	 * Combines the broker config basics with the owner, optional device name and replacement
	 * reason from the install request. fieldList is left null.
	 */
	public static DeviceEntity fromInstallRequest(TRDeviceInstallRequest installRequest)
	{
		TRBrokerConfig config = installRequest.brokerConfig;
		
		DeviceEntity device = new DeviceEntity();
		device.serialNumber = config.serialNumber;
		// The owner must be present on the request, since its id is read without a null check.
		device.ownerId = installRequest.owner.getId();
		device.deviceNameId = null;
		device.replacementReason = installRequest.replacementReason;
		// deviceNameId stays null when the request carries no device name.
		if (installRequest.deviceName != null) {
			device.deviceNameId = installRequest.deviceName.getDeviceNameId();
		}
		device.upi = config.upi;
		device.firmwareSetVersion = config.getFirmwareVersionSummary();
		device.beaconPeriodMs = config.getAdvertisingInterval();
		device.beaconTxPower = config.beaconTxPower;

		return device;
	}

	/**
	 * A LinkedHashMap keeps insertion order, so column names and definitions line up index by
	 * index and the version 1 columns come before the version 2 ones. Version 2 gives 19 + 14 = 33
	 * columns, version 1 gives 19, and any version below 1 gives an empty map.
	 */
	private static Map<String,String> columnDefinitionsForVersion(int version) {
		Map<String,String> columns = new LinkedHashMap<String, String>();
		if (version >= 1) {
			columns.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
			columns.put("owner_id", "INTEGER(8)");
			columns.put("serial_number", "INTEGER(8)");
			columns.put("system_code", "INTEGER(8)");
			columns.put("device_name_id", "INTEGER(8)");
			columns.put("beacon_period_ms", "INTEGER(4)");
			columns.put("beacon_tx_power", "INTEGER(4)");
			columns.put("replacement_reason", "TEXT");
			columns.put("firmware_set_version", "TEXT");
			columns.put("field_list", "TEXT");
			columns.put("event_data_enabled", "TEXT");
			columns.put("ibeacon_enabled", "INTEGER(1)");
			columns.put("ibeacon_uuid", "TEXT");
			columns.put("ibeacon_major", "INTEGER(4)");
			columns.put("ibeacon_minor", "INTEGER(4)");
			columns.put("ibeacon_power", "INTEGER(4)");
			columns.put("ibeacon_mac", "TEXT");
			columns.put("mac_address", "TEXT");
			columns.put("upi", "INTEGER(8)");
		}
		// These names and types match getUpgradeSqlV15, so an upgraded table has the same
		// columns as one created fresh at version 2.
		if (version >= 2) {
			columns.put("access_code", "TEXT");
			columns.put("access_code_required", "INTEGER(4)");
			columns.put("battery_status", "BLOB");

			columns.put("burst_mode_duration", "INTEGER(4)");
			columns.put("burst_mode_rate", "INTEGER(4)");
			columns.put("burst_mode_tx_power", "INTEGER(4)");
			columns.put("family_code", "INTEGER(4)");
			columns.put("product_code", "INTEGER(4)");
			columns.put("low_power_rate", "INTEGER(4)");
			columns.put("low_power_mode_tx_power", "INTEGER(4)");
			columns.put("module_code", "TEXT");
			columns.put("normal_mode_rate", "INTEGER(4)");
			columns.put("normal_mode_tx_power", "INTEGER(4)");
			columns.put("timed_access_enabled", "INTEGER(4)");
		}
		return columns;
	}

	/**
	 * Names and definitions both come from the same map, so the two arrays always have equal
	 * length and matching order.
	 */
	private static String[] buildColumnNames(int version) {
		return TableSqlBuilder.columnNames(columnDefinitionsForVersion(version));
	}

	private static String[] buildColumnDefinitions(int version) {
		return TableSqlBuilder.columnTypes(columnDefinitionsForVersion(version));
	}

	/// <summary>
	/// Gets SQL statements that recreate the table with the version 1 schema, copying the existing data into it.
	/// </summary>
	public static ArrayList<String> getDowngradeSqlV15()
	{
		// The order matters. The old table must be renamed before the new one can take its name,
		// and data must be copied before the old table is dropped. Only the 19 version 1 columns
		// are created and copied.
		ArrayList<String> sql = new ArrayList<String>();

		String tableName = "tr_device_entity";
		// Temporary name for the existing table while the new one is built.
		String oldTableName = tableName + "_old_v2";

		sql.add(TableSqlBuilder.renameTable(tableName, oldTableName));
		sql.add(TableSqlBuilder.createTable(tableName, columnDefinitionsForVersion(1), null));

		String[] fields = buildColumnNames(1);
		sql.add(TableSqlBuilder.copyColumns(oldTableName, tableName, fields));
		sql.add(TableSqlBuilder.dropTable(oldTableName));

		return sql;
	}

	/// <summary>
	/// Gets SQL statements that add the version 2 columns.
	/// </summary>
	public static ArrayList<String> getUpgradeSqlV15()
	{
		// Adds the 14 version 2 columns in the same order and with the same types as the version 2
		// block of columnDefinitionsForVersion. Any change there must be mirrored here.
		ArrayList<String> sql = new ArrayList<String>();
		String tableName = "tr_device_entity";

		sql.add(TableSqlBuilder.addColumn(tableName, "access_code", "TEXT"));
		sql.add(TableSqlBuilder.addColumn(tableName, "access_code_required", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "battery_status", "BLOB"));

		sql.add(TableSqlBuilder.addColumn(tableName, "burst_mode_duration", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "burst_mode_rate", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "burst_mode_tx_power", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "family_code", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "product_code", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "low_power_rate", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "low_power_mode_tx_power", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "module_code", "TEXT"));
		sql.add(TableSqlBuilder.addColumn(tableName, "normal_mode_rate", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "normal_mode_tx_power", "INTEGER(4)"));
		sql.add(TableSqlBuilder.addColumn(tableName, "timed_access_enabled", "INTEGER(4)"));

		return sql;
	}

	/**
	 * Every version-gated block in this class reads this value. Raising it requires matching new
	 * blocks in the column map, readFromCursor and toContentValues, plus statements that bring
	 * existing tables up to date.
	 */
	public final int getSchemaVersion() {
		return 2;
	}

	@Override
	public final String getTableName() {
		return "tr_device_entity";
	}

	@Override
	public String[] getColumnNames() {
		return buildColumnNames(getSchemaVersion());
	}

	@Override
	public String[] getColumnTypes() {
		return buildColumnDefinitions(getSchemaVersion());
	}

	/**
	 * Reads by column name, so the cursor's column order does not matter. The timed access list is
	 * not loaded here.
	 */
	@Override
	public void readFromCursor(Cursor cursor) {
		int schema = getSchemaVersion();

		if (schema >= 1) {
			id = CursorReader.getLongObj(cursor, "id");
			ownerId = CursorReader.getLongObj(cursor, "owner_id");
			serialNumber = CursorReader.getLongObj(cursor, "serial_number");
			systemCode = CursorReader.getLongObj(cursor, "system_code");
			deviceNameId = CursorReader.getLongObj(cursor, "device_name_id");
			beaconPeriodMs = CursorReader.getIntegerObj(cursor, "beacon_period_ms");
			beaconTxPower = CursorReader.getIntegerObj(cursor, "beacon_tx_power");
			replacementReason = CursorReader.getString(cursor, "replacement_reason");
			firmwareSetVersion = CursorReader.getString(cursor, "firmware_set_version");
			fieldList = CursorReader.getString(cursor, "field_list");
			eventDataEnabled = CursorReader.getString(cursor, "event_data_enabled");
			// Boolean columns are stored as INTEGER and read back as Boolean objects, so null
			// stays distinct from false.
			ibeaconEnabled = CursorReader.getBooleanObj(cursor, "ibeacon_enabled");
			ibeaconUuid = CursorReader.getString(cursor, "ibeacon_uuid");
			ibeaconMajor = CursorReader.getIntegerObj(cursor, "ibeacon_major");
			ibeaconMinor = CursorReader.getIntegerObj(cursor, "ibeacon_minor");
			ibeaconPower = CursorReader.getByteObj(cursor, "ibeacon_power");
			ibeaconMac = CursorReader.getString(cursor, "ibeacon_mac");
			macAddress = CursorReader.getString(cursor, "mac_address");
			upi = CursorReader.getLongObj(cursor, "upi");
		}

		if (schema >= 2) {
			accessCode = CursorReader.getString(cursor, "access_code");
			accessCodeRequired = CursorReader.getBooleanObj(cursor, "access_code_required");
			batteryStatus = CursorReader.getBlob(cursor, "battery_status");

			burstModeDuration = CursorReader.getIntegerObj(cursor, "burst_mode_duration");
			burstModeRate = CursorReader.getIntegerObj(cursor, "burst_mode_rate");
			burstModeTxPower = CursorReader.getIntegerObj(cursor, "burst_mode_tx_power");
			familyCode = CursorReader.getIntegerObj(cursor, "family_code");
			productCode = CursorReader.getIntegerObj(cursor, "product_code");
			lowPowerRate = CursorReader.getIntegerObj(cursor, "low_power_rate");
			lowPowerModeTxPower = CursorReader.getIntegerObj(cursor, "low_power_mode_tx_power");
			moduleCode = CursorReader.getString(cursor, "module_code");
			normalModeRate = CursorReader.getIntegerObj(cursor, "normal_mode_rate");
			normalModeTxPower = CursorReader.getIntegerObj(cursor, "normal_mode_tx_power");
			timedAccessEnabled = CursorReader.getBooleanObj(cursor, "timed_access_enabled");
		}
	}

	@Override
	public final String getPrimaryKeyName() { return null; }
	/**
	 * The row is identified by id alone, which is paired with the single argument from
	 * getWhereArgs.
	 */
	@Override
	public final String getWhereClause() { return "id = ?"; }
	@Override
	public final String[] getWhereArgs() {
		// String.valueOf on a null Long gives the text "null", so an entity that has never been
		// read from the table produces that argument.
		return new String[]{String.valueOf(getId())};
	}
	
	/**
	 * Writes the same column names, under the same version checks, that readFromCursor reads, so a
	 * row written and then read back restores the same scalar fields.
	 */
	@Override
	public ContentValues toContentValues() {
		ContentValues values = new android.content.ContentValues();

		int schemaVersion = getSchemaVersion();
		if (schemaVersion >= 1) {
			ContentValuesHelper.putObject(values, "id", getId());
			ContentValuesHelper.putObject(values, "owner_id", getOwnerId());
			ContentValuesHelper.putObject(values, "serial_number", getSerialNumber());
			ContentValuesHelper.putObject(values, "system_code", getSystemCode());
			ContentValuesHelper.putObject(values, "device_name_id", getDeviceNameId());
			ContentValuesHelper.putObject(values, "beacon_period_ms", getBeaconPeriodMs());
			ContentValuesHelper.putObject(values, "beacon_tx_power", getBeaconTxPower());
			ContentValuesHelper.putObject(values, "replacement_reason", getReplacementReason());
			ContentValuesHelper.putObject(values, "firmware_set_version", getFirmwareSetVersion());
			ContentValuesHelper.putObject(values, "field_list", getFieldList());
			ContentValuesHelper.putObject(values, "event_data_enabled", getEventDataEnabled());
			ContentValuesHelper.putObject(values, "ibeacon_enabled", getIbeaconEnabled());
			ContentValuesHelper.putObject(values, "ibeacon_uuid", getIbeaconUuid());
			ContentValuesHelper.putObject(values, "ibeacon_major", getIbeaconMajor());
			ContentValuesHelper.putObject(values, "ibeacon_minor", getIbeaconMinor());
			ContentValuesHelper.putObject(values, "ibeacon_power", getIbeaconPower());
			ContentValuesHelper.putObject(values, "ibeacon_mac", getIbeaconMac());
			ContentValuesHelper.putObject(values, "mac_address", getMacAddress());
			ContentValuesHelper.putObject(values, "upi", getUpi());
		}

		if (schemaVersion >= 2) {
			ContentValuesHelper.putObject(values, "access_code", accessCode);
			ContentValuesHelper.putObject(values, "access_code_required", accessCodeRequired);
			ContentValuesHelper.putObject(values, "battery_status", batteryStatus);

			ContentValuesHelper.putObject(values, "burst_mode_duration", burstModeDuration);
			ContentValuesHelper.putObject(values, "burst_mode_rate", burstModeRate);
			ContentValuesHelper.putObject(values, "burst_mode_tx_power", burstModeTxPower);
			ContentValuesHelper.putObject(values, "family_code", familyCode);
			ContentValuesHelper.putObject(values, "product_code", productCode);
			ContentValuesHelper.putObject(values, "low_power_rate", lowPowerRate);
			ContentValuesHelper.putObject(values, "low_power_mode_tx_power", lowPowerModeTxPower);
			ContentValuesHelper.putObject(values, "module_code", moduleCode);
			ContentValuesHelper.putObject(values, "normal_mode_rate", normalModeRate);
			ContentValuesHelper.putObject(values, "normal_mode_tx_power", normalModeTxPower);
			ContentValuesHelper.putObject(values, "timed_access_enabled", timedAccessEnabled);
		}
		return values;
	}

	/**
	 * Key names match the names the factories put into fieldList. Version 2 settings and battery
	 * status are not included.
	 */
	@Override
	public final JSONObject toJsonObject() {
		JSONObject obj = new JSONObject();

		JsonUtils.putObject(obj, "OwnerID", getOwnerId());
		JsonUtils.putObject(obj, "SerialNumber", getSerialNumber());

		// SystemCode is written only when present, as hex text padded to width 8 by
		// Strings.formatLongHex.
		if (systemCode != null)
		{
			JsonUtils.putObject(obj, "SystemCode", Strings.formatLongHex(systemCode, 8));
		}

		JsonUtils.putObject(obj, "DeviceName_ID", getDeviceNameId());
		JsonUtils.putObject(obj, "BeaconPeriodMs", getBeaconPeriodMs());
		JsonUtils.putObject(obj, "BeaconTransmitPowerPercentage", getBeaconTxPower());

		JsonUtils.putObject(obj, "ReplacementReason", getReplacementReason());
		// The firmware set summary is published under the key "Version", which is the name the
		// factories add to fieldList.
		JsonUtils.putObject(obj, "Version", firmwareSetVersion);
		JsonUtils.putObject(obj, "FieldList", getFieldList());

		JsonUtils.putObject(obj, "EventDataEnabled", getEventDataEnabled());
		JsonUtils.putObject(obj, "iBeaconEnabled", getIbeaconEnabled());
		JsonUtils.putObject(obj, "iBeaconUUID", getIbeaconUuid());
		// Major and minor are sent as hex text of width 4 rather than as numbers, unlike
		// iBeaconPower.
		JsonUtils.putObject(obj, "iBeaconMajorVer", Strings.formatIntHex(ibeaconMajor, 4));
		JsonUtils.putObject(obj, "iBeaconMinorVer", Strings.formatIntHex(ibeaconMinor, 4));
		JsonUtils.putObject(obj, "iBeaconPower", getIbeaconPower());
		JsonUtils.putObject(obj, "iBeaconMac", getIbeaconMac());

		JsonUtils.putObject(obj, "MACAddress", getMacAddress());
		JsonUtils.putObject(obj, "UPI", getUpi());

		return obj;
	}

	@Override
	public String toString() {
		try {
			// Locale.US fixes how the numbers are rendered. If formatting throws, the fallback
			// returns Object's default text.
			return String.format(Locale.US, "id: %d, serialNumber: %d, systemCode: %X", id, serialNumber, systemCode);
		}
		catch (Exception e) {
			return super.toString();
		}
	}
}
