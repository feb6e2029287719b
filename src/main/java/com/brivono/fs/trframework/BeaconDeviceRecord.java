package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.Locale;

import org.json.JSONObject;

/**
 * An in-memory model object that corresponds to a record (row) in the
 * "tr_device_name" table.
 * </p>
 * The {@link ContentValues} declared in this object can be stored in the
 * database via an SQLite insert or update operation.
 */
class BeaconDeviceRecord implements DatabaseRecord, JsonConvertible {

    /**
     * The database primary key. fillFromJson never sets it, so it keeps whatever value it had
     * before.
     */
    private Long id;
    private Long accessCategoryId;
    private Long ownerId;
    private Integer beaconPeriodMs;
    private Integer beaconTxPower;
    private String desc;
    private String deviceName;
    private Long deviceNameId;
    private Double gpsLatitude;
    private Double gpsLongitude;
    /**
     * Stored as INTEGER(1): 1 for true, 0 for false.
     */
    private Boolean ibeaconEnabled;
    private String eventDataEnabled;
    /**
     * Filled from the hex text of "iBeaconUUID" and stored as a BLOB.
     */
    private byte[] ibeaconUuid;
    private Integer ibeaconMajor;
    private Integer ibeaconMinor;
    /**
     * Stored in a column declared INTEGER(4), though the value is a single byte.
     */
    private Byte ibeaconPower;

    public BeaconDeviceRecord() {}

    @Override
    public final void fillFromJson(final JSONObject json) {

        // Every field except id is replaced, including with whatever the JsonUtils getters return
        // for missing keys.
        setAccessCategoryId(JsonUtils.getLong(json, "AccessCategory_ID"));
        setOwnerId(JsonUtils.getLong(json, "OwnerID"));
        setBeaconPeriodMs(JsonUtils.getInt(json, "BeaconPeriodMs"));
        setBeaconTxPower(JsonUtils.getInt(json, "BeaconTransmitPowerPercentage"));
        setDesc(JsonUtils.getString(json, "Description"));
        setDeviceName(JsonUtils.getString(json, "DeviceName"));
        setDeviceNameId(JsonUtils.getLong(json, "DeviceName_ID"));
        setGpsLatitude(JsonUtils.getDouble(json, "GPSLatitude"));
        setGpsLongitude(JsonUtils.getDouble(json, "GPSLongitude"));
        setIbeaconEnabled(JsonUtils.getBoolean(json, "iBeaconEnabled"));
        setEventDataEnabled(JsonUtils.getString(json, "EventDataEnabled"));
        setIbeaconUuid(Strings.hexToBytes(JsonUtils.getString(json, "iBeaconUUID")));
        setIbeaconMajor(JsonUtils.getIntValue(json, "iBeaconMajorVer"));
        setIbeaconMinor(JsonUtils.getIntValue(json, "iBeaconMinorVer"));
        // The cast keeps only the low 8 bits, so a JSON value of 200 is stored as -56.
        setIbeaconPower((byte) JsonUtils.getInt(json, "iBeaconPower"));
    }

    @Override
    public final String getTableName() {
        return "tr_device_name";
    }

    @Override
    public ContentValues toContentValues() {

        final ContentValues values = new ContentValues();

        ContentValuesHelper.putLong(values, "id", getId());
        ContentValuesHelper.putLong(values, "access_category_id", getAccessCategoryId());
        ContentValuesHelper.putLong(values, "owner_id", getOwnerId());
        ContentValuesHelper.putInteger(values, "beacon_period_ms", getBeaconPeriodMs());
        ContentValuesHelper.putInteger(values, "beacon_tx_power", getBeaconTxPower());
        ContentValuesHelper.putString(values, "desc", getDesc());
        ContentValuesHelper.putString(values, "device_name", getDeviceName());
        ContentValuesHelper.putLong(values, "device_name_id", getDeviceNameId());
        ContentValuesHelper.putDouble(values, "gps_latitude", getGpsLatitude());
        ContentValuesHelper.putDouble(values, "gps_longitude", getGpsLongitude());
        // Stored as 1 or 0. ibeaconEnabled must be set before this is called, because the Boolean
        // is unboxed here.
        ContentValuesHelper.putInteger(values, "ibeacon_enabled", (getIbeaconEnabled()) ? 1 : 0);
        ContentValuesHelper.putString(values, "event_data_enabled", getEventDataEnabled());
        ContentValuesHelper.putBlob(values, "ibeacon_uuid", getIbeaconUuid());
        ContentValuesHelper.putInteger(values, "ibeacon_major", getIbeaconMajor());
        ContentValuesHelper.putInteger(values, "ibeacon_minor", getIbeaconMinor());
        ContentValuesHelper.putByte(values, "ibeacon_power", getIbeaconPower());

        return values;
    }

    @Override
    public String[] getColumnTypes() {

        // Each entry must match the entry at the same index in getColumnNames. Both arrays have 16
        // entries, so adding or reordering a column means changing both.
        final String[] returnValue = new String[] {
                "INTEGER PRIMARY KEY AUTOINCREMENT",
                "INTEGER(8)",
                "INTEGER(8)",
                "INTEGER(4)",
                "INTEGER(4)",
                "TEXT",
                "TEXT",
                "INTEGER(8)",
                "REAL",
                "REAL",
                "INTEGER(1)",
                "TEXT",
                "BLOB",
                "INTEGER(4)",
                "INTEGER(4)",
                "INTEGER(4)"
        };

        return returnValue;
    }

    @Override
    public String[] getColumnNames() {

        // The order must match getColumnTypes, and the names must match the keys used in
        // toContentValues and readFromCursor.
        final String[] returnValue = new String[]{
            "id",
            "access_category_id",
            "owner_id",
            "beacon_period_ms",
            "beacon_tx_power",
            "desc",
            "device_name",
            "device_name_id",
            "gps_latitude",
            "gps_longitude",
            "ibeacon_enabled",
            "event_data_enabled",
            "ibeacon_uuid",
            "ibeacon_major",
            "ibeacon_minor",
            "ibeacon_power"};;

        return returnValue;
    }

    @Override
    public final String getWhereClause() {
        return "id = ?";
    }

    @Override
    public final String[] getWhereArgs() {
        // The row is matched by id alone, so id must be set. A null id would be turned into the
        // text "null".
        return new String[] { String.valueOf(getId()) };
    }

    @Override
    public void readFromCursor(final Cursor cursor) {

        setId(CursorReader.getLongObj(cursor, "id"));
        setAccessCategoryId(CursorReader.getLongObj(cursor, "access_category_id"));
        setOwnerId(CursorReader.getLongObj(cursor, "owner_id"));
        setBeaconPeriodMs(cursor.getInt(cursor.getColumnIndex("beacon_period_ms")));
        setBeaconTxPower(cursor.getInt(cursor.getColumnIndex("beacon_tx_power")));
        setDesc(cursor.getString(cursor.getColumnIndex("desc")));
        setDeviceName(cursor.getString(cursor.getColumnIndex("device_name")));
        setDeviceNameId(CursorReader.getLongObj(cursor, "device_name_id"));
        setGpsLatitude(cursor.getDouble(cursor.getColumnIndex("gps_latitude")));
        setGpsLongitude(cursor.getDouble(cursor.getColumnIndex("gps_longitude")));
        // Only a stored value of exactly 1 reads back as true. Any other number reads as false.
        setIbeaconEnabled(cursor.getInt(cursor.getColumnIndex("ibeacon_enabled")) == 1);
        setEventDataEnabled(cursor.getString(cursor.getColumnIndex("event_data_enabled")));
        setIbeaconUuid(cursor.getBlob(cursor.getColumnIndex("ibeacon_uuid")));
        setIbeaconMajor(cursor.getInt(cursor.getColumnIndex("ibeacon_major")));
        setIbeaconMinor(cursor.getInt(cursor.getColumnIndex("ibeacon_minor")));
        setIbeaconPower(CursorReader.getByteObj(cursor, "ibeacon_power"));
    }

    @Override
    public final String getPrimaryKeyName() {
        return null;
    }

    /**
     * The ID of the access category.
     * @return the accessCategoryId
     */
    public Long getAccessCategoryId() {
        return accessCategoryId;
    }

    /**
     * The beacon period in milliseconds.
     * @return the beaconPeriodMs
     */
    public Integer getBeaconPeriodMs() {
        return beaconPeriodMs;
    }

    /**
     * Transmit power percentage to be used by the beacon.
     * @return the beaconTxPower
     */
    public Integer getBeaconTxPower() {
        return beaconTxPower;
    }

    /**
     * Beacon's description
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Beacon's name
     * @return the deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The ID of the beacon's device name.
     * @return the deviceNameId
     */
    public Long getDeviceNameId() {
        return deviceNameId;
    }

    /**
     * Which event data is enabled for the beacon.
     * @return the eventDataEnabled
     */
    public String getEventDataEnabled() {
        return eventDataEnabled;
    }

    /**
     * Beacon latitude
     * @return the gpsLatitude
     */
    public Double getGpsLatitude() {
        return gpsLatitude;
    }

    /**
     * Beacon longitude
     * @return the gpsLongitude
     */
    public Double getGpsLongitude() {
        return gpsLongitude;
    }

    /**
     * Whether iBeacon is enabled for the beacon.
     * @return the ibeaconEnabled
     */
    public Boolean getIbeaconEnabled() {
        return ibeaconEnabled;
    }

    /**
     * The iBeacon major number.
     * @return the ibeaconMajor
     */
    public Integer getIbeaconMajor() {
        return ibeaconMajor;
    }

    /**
     * The iBeacon minor number.
     * @return the ibeaconMinor
     */
    public Integer getIbeaconMinor() {
        return ibeaconMinor;
    }

    /**
     * Transmit power of the iBeacon.
     * @return the ibeaconPower
     */
    public Byte getIbeaconPower() {
        return ibeaconPower;
    }

    /**
     * The iBeacon UUID as a byte array.
     * @return the ibeaconUuid
     */
    public byte[] getIbeaconUuid() {
        return ibeaconUuid;
    }

    /**
     * Unique identifier for this beacon record
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * The owner ID.
     * @return the ownerId
     */
    public Long getOwnerId() {
        return ownerId;
    }

    /**
     * Only id, name and deviceNameId are shown. Any formatting failure falls back to the default
     * Object text.
     */
    @Override
    public String toString() {
        try {
            return String.format(Locale.US, "id: %s, name: %s, deviceNameId: %s",
                    this.id,
                    this.deviceName,
                    this.deviceNameId);
        } catch (final Exception e) {
            return super.toString();
        }
    }

    /**
     * The ID of the access category.
     * @param accessCategoryId the accessCategoryId to set
     */
    public void setAccessCategoryId(final Long accessCategoryId) {
        this.accessCategoryId = accessCategoryId;
    }

    /**
     * The beacon period in milliseconds.
     * @param beaconPeriodMs the beaconPeriodMs to set
     */
    public void setBeaconPeriodMs(final Integer beaconPeriodMs) {
        this.beaconPeriodMs = beaconPeriodMs;
    }

    /**
     * Transmit power percentage to be used by the beacon.
     * @param beaconTxPower the beaconTxPower to set
     */
    public void setBeaconTxPower(final Integer beaconTxPower) {
        this.beaconTxPower = beaconTxPower;
    }

    /**
     * Beacon's description
     * @param desc the desc to set
     */
    public void setDesc(final String desc) {
        this.desc = desc;
    }

    /**
     * Beacon's name
     * @param deviceName the deviceName to set
     */
    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * The ID of the beacon's device name.
     * @param deviceNameId the deviceNameId to set
     */
    public void setDeviceNameId(final Long deviceNameId) {
        this.deviceNameId = deviceNameId;
    }

    /**
     * See {@link #getEventDataEnabled()}.
     * @param eventDataEnabled the eventDataEnabled to set
     */
    public void setEventDataEnabled(final String eventDataEnabled) {
        this.eventDataEnabled = eventDataEnabled;
    }

    /**
     * Beacon latitude.
     * @param gpsLatitude the gpsLatitude to set
     */
    public void setGpsLatitude(final Double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    /**
     * Beacon longitude.
     * @param gpsLongitude the gpsLongitude to set
     */
    public void setGpsLongitude(final Double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    /**
     * Whether iBeacon is enabled for the beacon.
     * @param ibeaconEnabled the ibeaconEnabled to set
     */
    public void setIbeaconEnabled(final Boolean ibeaconEnabled) {
        this.ibeaconEnabled = ibeaconEnabled;
    }

    /**
     * The iBeacon major number.
     * @param ibeaconMajor the ibeaconMajor to set
     */
    public void setIbeaconMajor(final Integer ibeaconMajor) {
        this.ibeaconMajor = ibeaconMajor;
    }

    /**
     * The iBeacon minor number.
     * @param ibeaconMinor the ibeaconMinor to set
     */
    public void setIbeaconMinor(final Integer ibeaconMinor) {
        this.ibeaconMinor = ibeaconMinor;
    }

    /**
     * Transmit power of the iBeacon.
     * @param ibeaconPower the ibeaconPower to set
     */
    public void setIbeaconPower(final Byte ibeaconPower) {
        this.ibeaconPower = ibeaconPower;
    }

    /**
     * The iBeacon UUID as a byte array.
     * @param ibeaconUuid the ibeaconUuid to set
     */
    public void setIbeaconUuid(final byte[] ibeaconUuid) {
        this.ibeaconUuid = ibeaconUuid;
    }

    /**
     * Unique identifier for this beacon record.
     * @param id the id to set
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * The owner ID.
     * @param ownerId the ownerId to set
     */
    public void setOwnerId(final Long ownerId) {
        this.ownerId = ownerId;
    }
}
