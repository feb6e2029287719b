/*
 * Holds one beacon sighting and converts it between four forms: a Bluetooth scan result, a row of
 * the tr_beacon SQLite table, a public TRBeacon value and a JSON object. A record is built from a
 * scan result, or built empty for loading, and gets its scan id and device metadata through
 * setters. toContentValues writes it and readFromCursor reads it back. Both of these, like the
 * column lists, branch on getVersion, which is fixed at 2, so the 21 version-1 columns and the 13
 * version-2 columns are all handled. The static helpers return SQL statements that move an
 * existing table between the two schemas.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

class BeaconRecord implements DatabaseRecord, JsonConvertible {

    
    /* id
     * The id field contains the primary key in the database.
     */
    private Long id;
    
    /* scanId
     * The scanId field contains the id from the scan where the beacon was found.
     */
    private String scanId;
    
    /* macAddress
     * The macAddress field contains the mac address of the beacon.
     */
    private String macAddress;
    
    /* fullBeacon
     * The fullBeacon field indicates whether the beacon is a full beacon or not.
     */
    private Boolean fullBeacon;
    
    /* systemCode
     * The systemCode field contains the system code found in the beacon data.
     */
    private Long systemCode;
    
    /* serialNumber
     * The serialNumber field contains the serial number found in the beacon data.
     */
    private Long serialNumber;
    
    /* beaconData
     * The beaconData field contains the payload found in the beacon advertisement packet.
     */
    private byte[] beaconData;
    
    /* rssi
     * The rssi field contains the RSSI value of the beacon advertisement.
     */
    private Integer rssi;
    
    /* timestamp
     * The timestamp field contains the time the beacon was recorded, in milliseconds since the epoch.
     */
    private Long timestamp;
    
    /* background
     * The background field contains a boolean representing whether or not the App was in foreground or background.
     * If the background field is true, the App was in the background.
     */
    private Boolean background;

    //region Version 2 Fields
    //region Version 2 Fields - Capabilities Read Task
    private Integer capabilitiesReferenceId;

    /**
     * Copied unchanged from the scan result's field and stored as TEXT; it is the only version-2
     * value that toTRBeacon passes on, and it becomes empty there when null.
     */
    private String capabilityBits;

    /**
     * Stored in an INTEGER(4) column and read back through CursorReader's Integer reader rather
     * than a primitive getter.
     */
    private Integer capabilityFlags;

    /**
     * These version-2 flags come from the scan result's getters, are written with putBoolean and
     * are read back with getBooleanObj, not with the equals-1 test that the version-1 flags use.
     */
    private Boolean iBeaconEnabled;
    private Boolean oneWayRmsEnabled;
    private Boolean oneWayRmsEncryptionEnabled;
    private Boolean oplEnabled;

    /**
     * Like capabilitiesReferenceId, capabilityBits and capabilityFlags, this is read straight from
     * a scan-result field rather than through a getter.
     */
    private Integer productCode;

    /**
     * Each mode flag maps to the supports_mode column with the same number.
     */
    private Boolean supportsMode4;
    private Boolean supportsMode6;
    private Boolean supportsMode7;
    private Boolean supportsMode8;

    /**
     * Set from the scan result's isTwoWayOrmsEnabled getter, which is spelled differently from
     * this field.
     */
    private Boolean twoWayRmsEnabled;
    //endregion
    //endregion

    
    public BeaconRecord(){
        
    }

    /**
     * Takes a snapshot of a live scan result. id, scanId and the three device-metadata strings
     * stay null here, and callers fill them through setters.
     */
    public BeaconRecord(BluetoothScanResult scanResult){
        
        // The record's time is the moment of construction, not a value carried by the scan result.
        timestamp = System.currentTimeMillis();
        macAddress = scanResult.getAddress();
        fullBeacon = scanResult.isFullBeacon();
        systemCode = scanResult.getSystemCode();
        serialNumber = scanResult.getSerialNumber();
        beaconData = scanResult.getBeaconData();
        rssi = scanResult.getRssi();
        // Both app-state flags are read from the lifecycle observer now, so a record built some
        // time after the sighting reports the state at construction.
        background = TRAppLifecycleObserver.isAppBackgrounded();
        phoneLocked = TRAppLifecycleObserver.isDeviceLocked();

        //region Advertisement Data
        batteryCapacity = scanResult.getBatteryCapacity();
        eventCounter = scanResult.getEventCounter();
        // The encrypted event payload is kept as raw bytes; it is stored as a BLOB and turned into
        // hex only for JSON.
        eventData = scanResult.getEncryptedEventData();
        doorUnlocked = scanResult.isDoorUnlocked();
        doorOpen = scanResult.isDoorOpen();
        deadbolt = scanResult.isPrivacyDeadboltSet();
        rtcReset = scanResult.isRtcResetRequired();
        //endregion

        //region Version 2 Fields - Capabilities Read Task
        capabilitiesReferenceId = scanResult.capabilitiesReferenceId;

        // These four values are read directly from scan-result fields; the remaining version-2
        // values come through getters.
        capabilityBits = scanResult.capabilityBits;

        capabilityFlags = scanResult.capabilityFlags;

        iBeaconEnabled = scanResult.isIBeaconEnabled();
        oneWayRmsEnabled = scanResult.isOneWayRmsEnabled();
        oneWayRmsEncryptionEnabled = scanResult.isOneWayRmsEncryptionEnabled();
        oplEnabled = scanResult.isOplEnabled();

        productCode = scanResult.productCode;

        supportsMode4 = scanResult.isSupportsMode4();
        supportsMode6 = scanResult.isSupportsMode6();
        supportsMode7 = scanResult.isSupportsMode7();
        supportsMode8 = scanResult.isSupportsMode8();

        twoWayRmsEnabled = scanResult.isTwoWayOrmsEnabled();
        //endregion
    }


    //region Advertisement Data
    private Integer batteryCapacity;
    /**
     * These fields are declared after the constructor, but Java gives them their defaults before
     * any constructor code runs, so the constructor's writes stand.
     */
    private Integer eventCounter;
    private Boolean doorOpen;
    private Boolean doorUnlocked;
    /**
     * Filled from TRAppLifecycleObserver, not from the advertisement, even though it sits in this
     * region.
     */
    private Boolean phoneLocked;
    private Boolean deadbolt;
    private Boolean rtcReset;
    private byte[] eventData;
    //endregion

    //region Device Metadata
    private String frameworkVersion;
    /**
     * The scan constructor never fills the metadata strings; they reach a record only through
     * their setters or readFromCursor.
     */
    private String osVersion;
    private String osPlatform;
    //endregion

    private static String[] columnDefinitionsFor(int version){
        // Turns the ordered name-to-type map into column definition strings through
        // TableSqlBuilder, following the map's insertion order.
        return TableSqlBuilder.columnTypes(columnTypesFor(version));
    }

    /**
     * Builds the schema as a LinkedHashMap so that names and types keep insertion order.
     * columnDefinitionsFor and columnNamesFor both derive from this map, so their arrays line up
     * index by index. Version 1 yields 21 columns and version 2 adds 13 for a total of 34; a
     * version below 1 yields an empty map.
     */
    private static Map<String, String> columnTypesFor(int version){
        Map<String, String> columnTypes = new LinkedHashMap<>();

        if(version >= 1){
            // id is the only primary key and autoincrements, which is why toContentValues never
            // writes it.
            columnTypes.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
            columnTypes.put("scan_id", "TEXT");
            columnTypes.put("mac", "TEXT");
            columnTypes.put("rssi", "INTEGER(4)");
            columnTypes.put("beacon_data", "BLOB");
            columnTypes.put("serial_number", "INTEGER(8)");
            columnTypes.put("system_code", "INTEGER(8)");
            columnTypes.put("is_full_beacon", "INTEGER(4)");
            columnTypes.put("timestamp", "INTEGER(8)");
            columnTypes.put("is_background", "INTEGER(4)");
            columnTypes.put("is_phone_locked", "INTEGER(4)");
            columnTypes.put("framework_version", "TEXT");
            columnTypes.put("os_version", "TEXT");
            columnTypes.put("os_platform", "TEXT");
            columnTypes.put("battery_capacity", "INTEGER(4)");
            columnTypes.put("event_counter", "INTEGER(4)");
            columnTypes.put("event_data", "BLOB");
            columnTypes.put("door_unlocked", "INTEGER(4)");
            columnTypes.put("door_open", "INTEGER(4)");
            columnTypes.put("deadbolt", "INTEGER(4)");
            columnTypes.put("rtc_reset", "INTEGER(4)");
        }

        // These 13 columns must match getUpgradeSqlV15 in name, type and order.
        // Otherwise an upgraded table differs from a freshly created one.
        if(version >= 2){
            columnTypes.put("capabilities_reference_id", "INTEGER(4)");
            columnTypes.put("capability_bits", "TEXT");
            columnTypes.put("capability_flags", "INTEGER(4)");
            columnTypes.put("i_beacon_enabled", "INTEGER(4)");
            columnTypes.put("one_way_rms_enabled", "INTEGER(4)");
            columnTypes.put("one_way_rms_encryption_enabled", "INTEGER(4)");
            columnTypes.put("opl_enabled", "INTEGER(4)");
            columnTypes.put("product_code", "INTEGER(4)");
            columnTypes.put("supports_mode_4", "INTEGER(4)");
            columnTypes.put("supports_mode_6", "INTEGER(4)");
            columnTypes.put("supports_mode_7", "INTEGER(4)");
            columnTypes.put("supports_mode_8", "INTEGER(4)");
            columnTypes.put("two_way_rms_enabled", "INTEGER(4)");
        }

        return columnTypes;
    }

    private static String[] columnNamesFor(int version){
        // Uses the same map as columnDefinitionsFor, so the names come out in the same order as
        // the definitions. The downgrade copy uses this list with version 1 so that it names only
        // columns the rebuilt table has.
        return TableSqlBuilder.columnNames(columnTypesFor(version));
    }

    //region Getters
    public Boolean getBackground() {
        return background;
    }
    public Integer getBatteryCapacity() {
        return batteryCapacity;
    }
    public byte[] getBeaconData() {
        return beaconData;
    }
    public Boolean getDeadbolt() {
        return deadbolt;
    }
    public Boolean getDoorOpen() {
        return doorOpen;
    }
    public Boolean getDoorUnlocked() {
        return doorUnlocked;
    }
    public Integer getEventCounter() {
        return eventCounter;
    }
    public byte[] getEventData() {
        return eventData;
    }
    public String getFrameworkVersion() {
        return frameworkVersion;
    }
    public Boolean getFullBeacon() {
        return fullBeacon;
    }
    public Long getId() {
        return id;
    }
    public String getMacAddress() {
        return macAddress;
    }
    public String getOsPlatform() {
        return osPlatform;
    }
    public String getOsVersion() {
        return osVersion;
    }
    public Boolean getPhoneLocked() {
        return phoneLocked;
    }
    public Integer getRssi() {
        return rssi;
    }
    public Boolean getRtcReset() {
        return rtcReset;
    }
    public String getScanId() {
        return scanId;
    }
    public Long getSerialNumber() {
        return serialNumber;
    }
    public Long getSystemCode() {
        return systemCode;
    }
    public Long getTimestamp(){ return timestamp; }

    //endregion

    //region Setters
    public void setBackground(Boolean background) {
        this.background = background;
    }
    public void setBatteryCapacity(Integer batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }
    public void setBeaconData(byte[] beaconData) {
        this.beaconData = beaconData;
    }
    public void setDeadbolt(Boolean deadbolt) {
        this.deadbolt = deadbolt;
    }
    public void setDoorOpen(Boolean doorOpen) {
        this.doorOpen = doorOpen;
    }
    public void setDoorUnlocked(Boolean doorUnlocked) {
        this.doorUnlocked = doorUnlocked;
    }
    public void setEventCounter(Integer eventCounter) {
        this.eventCounter = eventCounter;
    }
    public void setEventData(byte[] eventData) {
        this.eventData = eventData;
    }
    public void setFrameworkVersion(String frameworkVersion) {
        this.frameworkVersion = frameworkVersion;
    }
    public void setFullBeacon(Boolean fullBeacon) {
        this.fullBeacon = fullBeacon;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
    public void setOsPlatform(String osPlatform) {
        this.osPlatform = osPlatform;
    }
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
    public void setPhoneLocked(Boolean phoneLocked) {
        this.phoneLocked = phoneLocked;
    }
    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }
    public void setRtcReset(Boolean rtcReset) {
        this.rtcReset = rtcReset;
    }
    public void setScanId(String scanId) {
        this.scanId = scanId;
    }
    public void setSerialNumber(Long serialNumber) {
        this.serialNumber = serialNumber;
    }
    public void setSystemCode(Long systemCode) {
        this.systemCode = systemCode;
    }
    public void setTimestamp(Long timestamp){
        this.timestamp = timestamp;
    }
    //endregion

    /*****************************************************************************************************************
     * DatabaseRecord Interface Implementation
     */
    public final int getVersion() {
        // Fixed at 2 and final, so every version check in this class passes both its version-1 and
        // version-2 branches. A further schema version needs a new branch in columnTypesFor,
        // readFromCursor and toContentValues, plus new migration SQL.
        return 2;
    }

    @Override
    public final String getTableName() {
        // The same table name is written out again in the upgrade and downgrade helpers, so
        // renaming the table means changing all three places.
        return "tr_beacon";
    }
    /**
     * Both arrays are rebuilt from the schema map on each call.
     */
    @Override
    public String[] getColumnTypes(){ return columnDefinitionsFor(getVersion()); }
    @Override
    public String[] getColumnNames(){ return columnNamesFor(getVersion()); }

    /**
     * Version-1 columns are read with a column-index lookup and primitive getters. Flags become
     * true only when the stored integer is exactly 1, so a stored 2 reads as false. Version-2
     * columns go through CursorReader's object readers instead.
     */
    @Override
    public final void readFromCursor(Cursor cursor) {
        if(getVersion() >= 1){
            // id, serial number, system code and timestamp use CursorReader.getLongObj rather than
            // cursor.getLong.
            setId(CursorReader.getLongObj(cursor, "id"));
            setScanId(cursor.getString(cursor.getColumnIndex("scan_id")));
            setMacAddress(cursor.getString(cursor.getColumnIndex("mac")));
            setRssi(cursor.getInt(cursor.getColumnIndex("rssi")));
            setBeaconData(cursor.getBlob(cursor.getColumnIndex("beacon_data")));
            setSerialNumber(CursorReader.getLongObj(cursor, "serial_number"));
            setSystemCode(CursorReader.getLongObj(cursor, "system_code"));
            setFullBeacon((cursor.getInt(cursor.getColumnIndex("is_full_beacon")) == 1));
            setTimestamp(CursorReader.getLongObj(cursor, "timestamp"));
            setBackground((cursor.getInt(cursor.getColumnIndex("is_background")) == 1));
            setPhoneLocked((cursor.getInt(cursor.getColumnIndex("is_phone_locked")) == 1));
            setFrameworkVersion(cursor.getString(cursor.getColumnIndex("framework_version")));
            setOsVersion(cursor.getString(cursor.getColumnIndex("os_version")));
            setOsPlatform(cursor.getString(cursor.getColumnIndex("os_platform")));
            setBatteryCapacity(cursor.getInt(cursor.getColumnIndex("battery_capacity")));
            setEventCounter(cursor.getInt(cursor.getColumnIndex("event_counter")));
            setEventData(cursor.getBlob(cursor.getColumnIndex("event_data")));
            setDoorUnlocked((cursor.getInt(cursor.getColumnIndex("door_unlocked")) == 1));
            setDoorOpen((cursor.getInt(cursor.getColumnIndex("door_open")) == 1));
            setDeadbolt((cursor.getInt(cursor.getColumnIndex("deadbolt")) == 1));
            setRtcReset((cursor.getInt(cursor.getColumnIndex("rtc_reset")) == 1));
        }


        if(getVersion() >= 2){
            capabilitiesReferenceId = CursorReader.getIntegerObj(cursor, "capabilities_reference_id");

            // The null default is cast to String so the call resolves to the String-typed form of
            // getStringOr.
            capabilityBits = CursorReader.getStringOr(cursor, "capability_bits", (String) null);

            capabilityFlags = CursorReader.getIntegerObj(cursor, "capability_flags");

            iBeaconEnabled = CursorReader.getBooleanObj(cursor, "i_beacon_enabled");
            oneWayRmsEnabled = CursorReader.getBooleanObj(cursor, "one_way_rms_enabled");
            oneWayRmsEncryptionEnabled = CursorReader.getBooleanObj(cursor, "one_way_rms_encryption_enabled");
            oplEnabled = CursorReader.getBooleanObj(cursor, "opl_enabled");

            productCode = CursorReader.getIntegerObj(cursor, "product_code");

            supportsMode4 = CursorReader.getBooleanObj(cursor, "supports_mode_4");
            supportsMode6 = CursorReader.getBooleanObj(cursor, "supports_mode_6");
            supportsMode7 = CursorReader.getBooleanObj(cursor, "supports_mode_7");
            supportsMode8 = CursorReader.getBooleanObj(cursor, "supports_mode_8");

            twoWayRmsEnabled = CursorReader.getBooleanObj(cursor, "two_way_rms_enabled");

        }
    }

    /**
     * Builds the values for an insert or update. id is left out so that the database assigns it.
     */
    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        if(getVersion() >= 1){
            ContentValuesHelper.putString(values, "mac", getMacAddress());
            ContentValuesHelper.putString(values, "scan_id", getScanId());
            ContentValuesHelper.putInteger(values, "rssi", getRssi());
            ContentValuesHelper.putBlob(values, "beacon_data", getBeaconData());
            ContentValuesHelper.putLong(values, "serial_number", getSerialNumber());
            ContentValuesHelper.putLong(values, "system_code", getSystemCode());
            // These three version-1 flags are written as integers, with null mapped to 0, so null
            // and false store the same: a null fullBeacon gives is_full_beacon 0.
            ContentValuesHelper.putInteger(values, "is_full_beacon", (getFullBeacon() == null || !getFullBeacon()) ? 0 : 1);
            ContentValuesHelper.putLong(values, "timestamp", getTimestamp());
            ContentValuesHelper.putInteger(values, "is_background", getBackground() != null && getBackground() ? 1 : 0);
            ContentValuesHelper.putInteger(values, "is_phone_locked", (getPhoneLocked() == null || !getPhoneLocked()) ? 0 : 1);
            ContentValuesHelper.putString(values, "framework_version", getFrameworkVersion());
            ContentValuesHelper.putString(values, "os_version", getOsVersion());
            ContentValuesHelper.putString(values, "os_platform", getOsPlatform());
            ContentValuesHelper.putInteger(values, "battery_capacity", getBatteryCapacity());
            ContentValuesHelper.putInteger(values, "event_counter", getEventCounter());
            ContentValuesHelper.putBlob(values, "event_data", getEventData());
            // The remaining flags go through putBoolean, which decides how a null value is stored.
            ContentValuesHelper.putBoolean(values, "door_unlocked", getDoorUnlocked());
            ContentValuesHelper.putBoolean(values, "door_open", getDoorOpen());
            ContentValuesHelper.putBoolean(values, "deadbolt", getDeadbolt());
            ContentValuesHelper.putBoolean(values, "rtc_reset", getRtcReset());
        }

        if(getVersion() >= 2){
            ContentValuesHelper.putInteger(values, "capabilities_reference_id", capabilitiesReferenceId);

            ContentValuesHelper.putString(values, "capability_bits", capabilityBits);

            ContentValuesHelper.putInteger(values, "capability_flags", capabilityFlags);

            ContentValuesHelper.putBoolean(values, "i_beacon_enabled", iBeaconEnabled);
            ContentValuesHelper.putBoolean(values, "one_way_rms_enabled", oneWayRmsEnabled);
            ContentValuesHelper.putBoolean(values, "one_way_rms_encryption_enabled", oneWayRmsEncryptionEnabled);
            ContentValuesHelper.putBoolean(values, "opl_enabled", oplEnabled);

            ContentValuesHelper.putInteger(values, "product_code", productCode);

            ContentValuesHelper.putBoolean(values, "supports_mode_4", supportsMode4);
            ContentValuesHelper.putBoolean(values, "supports_mode_6", supportsMode6);
            ContentValuesHelper.putBoolean(values, "supports_mode_7", supportsMode7);
            ContentValuesHelper.putBoolean(values, "supports_mode_8", supportsMode8);

            ContentValuesHelper.putBoolean(values, "two_way_rms_enabled", twoWayRmsEnabled);

        }

        return values;
    }

    /**
     * Update and delete target the single row whose id matches this record's id.
     */
    @Override
    public final String getWhereClause(){ return "id = ?"; }
    /**
     * String.valueOf turns the Long id into text for the single placeholder.
     */
    @Override
    public final String[] getWhereArgs(){ return new String[]{ String.valueOf(id) }; }
    @Override
    public final String getPrimaryKeyName(){ return null; }

    /**
     * Converts to the public TRBeacon shape and replaces each null with zero, an empty value or
     * false through NullSafeValues, so a record with no id gives beaconId 0. Only the identity,
     * signal, state and metadata fields plus capabilityBits are carried over; battery, event and
     * door values are not.
     */
    public TRBeacon toTRBeacon(){
        TRBeacon tr = new TRBeacon();

        tr.beaconId             = NullSafeValues.valueOrZero(id);
        tr.scanId               = NullSafeValues.valueOrEmpty(scanId);
        tr.mac                  = NullSafeValues.valueOrEmpty(macAddress);
        tr.rssi                 = NullSafeValues.valueOrZero(rssi);
        tr.beaconData           = NullSafeValues.valueOrEmpty(beaconData);
        tr.serialNumber         = NullSafeValues.valueOrZero(serialNumber);
        tr.systemCode           = NullSafeValues.valueOrZero(systemCode);
        tr.fullBeacon           = NullSafeValues.valueOrFalse(fullBeacon);
        tr.timestamp            = NullSafeValues.valueOrZero(timestamp);
        tr.appBackgrounded      = NullSafeValues.valueOrFalse(background);
        tr.phoneLocked          = NullSafeValues.valueOrFalse(phoneLocked);
        tr.frameworkVersion     = NullSafeValues.valueOrEmpty(frameworkVersion);
        tr.osVersion            = NullSafeValues.valueOrEmpty(osVersion);
        tr.platform             = NullSafeValues.valueOrEmpty(osPlatform);
        tr.capabilityBits       = NullSafeValues.valueOrEmpty(capabilityBits);

        return tr;
    }

    /*****************************************************************************************************************
     * JsonConvertible Interface Implementation
     */
    @Override
    public final JSONObject toJsonObject() {
        // Builds the JSON form with PascalCase keys. The timestamp is formatted as UTC text, the
        // system code as a hex string and the event data as hex; id, the raw beacon data and the
        // version-2 fields are left out.
        JSONObject jo = new JSONObject();

        JsonUtils.putField(jo, "SerialNumber", getSerialNumber());
        JsonUtils.putField(jo, "RSSI", getRssi());
        JsonUtils.putField(jo, "MACAddress", getMacAddress());
        JsonUtils.putField(jo, "LastUpdate", DateTimeUtil.formatUtcMillis(getTimestamp()));
        JsonUtils.putField(jo, "SystemCode", TextCodecUtils.longToHexString(getSystemCode()));

        JsonUtils.putField(jo, "BatteryCapacity", getBatteryCapacity());
        JsonUtils.putField(jo, "EventCounter", getEventCounter());
        JsonUtils.putField(jo, "EventData", Strings.toHex(getEventData()));
        JsonUtils.putField(jo, "DoorUnlocked", getDoorUnlocked());
        JsonUtils.putField(jo, "DoorOpen", getDoorOpen());
        JsonUtils.putField(jo, "Deadbolt", getDeadbolt());
        JsonUtils.putField(jo, "RTCResetRequired", getRtcReset());

        JsonUtils.putField(jo, "ScanID", getScanId());
        JsonUtils.putField(jo, "IsFullBeacon", getFullBeacon());
        JsonUtils.putField(jo, "IsAppBackgrounded", getBackground());
        JsonUtils.putField(jo, "IsPhoneLocked", getPhoneLocked());
        JsonUtils.putField(jo, "FrameworkVersion", getFrameworkVersion());
        JsonUtils.putField(jo, "OSVersion", getOsVersion());
        JsonUtils.putField(jo, "Platform", getOsPlatform());

        return jo;
    }

    /*****************************************************************************************************************
     * Static Helpers
     */
    public static ArrayList<String> getUpgradeSqlV15(){

        // Returns one add-column statement for each version-2 column of an existing version-1
        // tr_beacon table, in the same order as columnTypesFor; the caller runs them.
        ArrayList<String> upgradeStatements = new ArrayList<>();

        String tableName = "tr_beacon";
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "capabilities_reference_id", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "capability_bits", "TEXT"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "capability_flags", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "i_beacon_enabled", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "one_way_rms_enabled", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "one_way_rms_encryption_enabled", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "opl_enabled", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "product_code", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "supports_mode_4", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "supports_mode_6", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "supports_mode_7", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "supports_mode_8", "INTEGER(4)"));
        upgradeStatements.add(TableSqlBuilder.addColumn(tableName, "two_way_rms_enabled", "INTEGER(4)"));

        return upgradeStatements;
    }

    /**
     * Rebuilds a version-2 table in the version-1 schema: the new table comes from
     * columnTypesFor(1) and only the version-1 columns, id included, are copied, so the version-2
     * values are dropped. The four statements have to run in order: the rename frees the name for
     * the new table, and the copy must finish before the old table is dropped.
     */
    public static ArrayList<String> getDowngradeSqlV15(){
        ArrayList<String> upgradeStatements = new ArrayList<>();

        String tableName = "tr_beacon";
        // The suffix marks the renamed version-2 table, which the last statement drops.
        String oldTableName = tableName + "_old_v2";

        // Rename the old table
        upgradeStatements.add(TableSqlBuilder.renameTable(tableName, oldTableName));

        // create the new table with the version 1 schema
        upgradeStatements.add(TableSqlBuilder.createTable(tableName, columnTypesFor(1), null));

        // Insert all matching values into the new table
        upgradeStatements.add(TableSqlBuilder.copyColumns(oldTableName, tableName, columnNamesFor(1)));

        // drop the old table
        upgradeStatements.add(TableSqlBuilder.dropTable(oldTableName));

        // The list holds the downgrade statements despite the variable's name.
        return upgradeStatements;
    }
}
