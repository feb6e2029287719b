/*
 * Holds one credential record of the tr_cookie table and moves it between SQLite rows, JSON and
 * raw credential bytes. readFromCursor and toContentValues map fields to the 27 columns listed in
 * getColumnNames and getColumnTypes, and getWhereClause with getWhereArgs address a stored row by
 * row_id. JSON arrives through fillFromJson or the streaming fillFromJsonReader, and
 * applyCredentialBytes then turns the credential bytes into serial number, system code and access
 * window. protobufType picks the decoding: when it is null, parseCredentialBytes reads fixed byte
 * offsets; otherwise applyProtobufData parses data as the protobuf message that protobufType
 * selects. The static getUpgradeSql and getDowngradeSql methods return SQL statement lists for
 * schema steps, built from column-set helpers that each extend the previous step's set.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

final class TrCookieRecord implements DatabaseRecord, JsonConvertible {
    private Integer number;
    /**
     * Type byte of a credential on the legacy path, read from offset 2 of the credential bytes;
     * hasDevicePermission and hasOwnerPermission test it when protobufType is null.
     */
    private Integer type;
    /**
     * Raw credential bytes as stored in the data BLOB column; on the protobuf path these bytes are
     * what applyProtobufData parses.
     */
    private byte[] data;
    private Long serialNumber;
    private Long systemCode;
    private Long accessStart;
    private Long accessEnd;
    private String deviceName;
    private String deviceDesc;
    private String accessCategory;
    private String accessCategoryDesc;
    private String ownerName;
    private Long permissionId;
    private String permissionName;
    private String permissionDesc;
    private String cardCategoryName;
    private String cardCategoryDesc;
    private Double latitude;
    private Double longitude;
    private final HashMap<String, String> metaData = new HashMap<>();
    /**
     * Non-null means the protobuf path: hasProtobufData, applyCredentialBytes and both permission
     * checks branch on this field alone.
     */
    private Integer protobufType;

    private String setId;

    /**
     * Set only in readFromCursor and never cleared by resetFields, so a record read from the table
     * keeps addressing the same row through getWhereArgs.
     */
    private Integer rowId;

    /**
     * Numeric value of the authorization type, set from a type 4 or type 5 credential; 53 and 54
     * are the values the permission checks compare against.
     */
    private Integer protobufAuthType;

    private Long ownerId;
    /**
     * Read back from the cursor as system_wide == 1, so a stored NULL or 0 loads as false rather
     * than null.
     */
    private Boolean systemWide;
    private Boolean tetheringEnabled;
    /**
     * Null means unset; readFromCursor and getTetheringTimeoutOrDefault both fall back to 120 in
     * that case.
     */
    private Integer tetheringTimeout;

    @Override
    public final String getPrimaryKeyName() {
        // A null name here means no named primary key; rows are found by the row_id clause from
        // getWhereClause instead.
        return null;
    }

    // #region Migrations

    public static ArrayList<String> getDowngradeSqlV5() {
        ArrayList<String> res = new ArrayList<>();
        // Keeps the current rows under a temporary name so they can still be copied once the
        // narrower table exists.
        res.add(TableSqlBuilder.renameTable("tr_cookie", "tr_cookie_old"));
        // Column types come from a HashMap, so the new table's column order follows map iteration.
        // copyColumns names its columns, so the copy does not depend on that order.
        res.add(TableSqlBuilder.createTable("tr_cookie", getBaseColumnTypes(), null));
        res.add(TableSqlBuilder.copyColumns("tr_cookie_old", "tr_cookie", getBaseColumnNames()));
        // Dropped only after the copy, so a failure in an earlier statement leaves the data in
        // tr_cookie_old.
        res.add(TableSqlBuilder.dropTable("tr_cookie_old"));
        return res;
    }

    /**
     * The fifteen columns of the oldest schema handled here; the list must name exactly the keys
     * of getBaseColumnTypes, because the copy step and the create step are built from separate
     * sources.
     */
    private static String[] getBaseColumnNames() {
        return new String[]{"number", "type", "data", "serial_number", "system_code", "access_start", "access_end", "device_name", "device_desc", "access_category", "access_category_desc", "owner_name", "permission_id", "permission_name", "permission_desc"};
    }

    private static Map<String, String> getBaseColumnTypes() {
        // A fresh map on every call lets the later type helpers put their extra columns into it
        // without changing what another caller gets.
        Map<String, String> columns = new HashMap<>();
        columns.put("number", "INTEGER(4)");
        columns.put("type", "INTEGER(4)");
        columns.put("data", "BLOB");
        columns.put("serial_number", "INTEGER(4)");
        columns.put("system_code", "INTEGER(4)");
        columns.put("access_start", "INTEGER(8)");
        columns.put("access_end", "INTEGER(8)");
        columns.put("device_name", "TEXT");
        columns.put("device_desc", "TEXT");
        columns.put("access_category", "TEXT");
        columns.put("access_category_desc", "TEXT");
        columns.put("owner_name", "TEXT");
        columns.put("permission_id", "INTEGER(4)");
        columns.put("permission_name", "TEXT");
        columns.put("permission_desc", "TEXT");
        return columns;
    }

    public static ArrayList<String> getUpgradeSqlV5() {
        ArrayList<String> res = new ArrayList<>();
        // Adds the two card category columns in place; getDowngradeSqlV5 undoes this by rebuilding
        // the table from the base fifteen columns.
        res.add(TableSqlBuilder.addColumn("tr_cookie", "card_category_name", "TEXT"));
        res.add(TableSqlBuilder.addColumn("tr_cookie", "card_category_desc", "TEXT"));
        return res;
    }

    private static String[] getCardCategoryColumnNames() {
        // Builds on the base list, giving 15 + 2 = 17 names; each later name helper appends to the
        // one before it in the same way.
        String[] baseNames = getBaseColumnNames();
        String[] joined = new String[baseNames.length + 2];
        System.arraycopy(baseNames, 0, joined, 0, baseNames.length);
        joined[baseNames.length] = "card_category_name";
        joined[baseNames.length + 1] = "card_category_desc";
        return joined;
    }

    private static Map<String, String> getCardCategoryColumnTypes() {
        Map<String, String> columns = getBaseColumnTypes();
        columns.put("card_category_name", "TEXT");
        columns.put("card_category_desc", "TEXT");
        return columns;
    }

    public static ArrayList<String> getUpgradeSqlV8() {
        ArrayList<String> res = new ArrayList<>();
        // set_id is the only column this step adds, so the rebuild in getDowngradeSqlV8 keeps the
        // 17 card category columns.
        res.add(TableSqlBuilder.addColumn("tr_cookie", "set_id", "TEXT"));
        return res;
    }

    private static String[] getSetIdColumnNames() {
        String[] baseNames = getCardCategoryColumnNames();
        String[] joined = new String[baseNames.length + 1];
        System.arraycopy(baseNames, 0, joined, 0, baseNames.length);
        joined[baseNames.length] = "set_id";
        return joined;
    }

    private static Map<String, String> getSetIdColumnTypes() {
        Map<String, String> columns = getCardCategoryColumnTypes();
        columns.put("set_id", "TEXT");
        return columns;
    }

    public static ArrayList<String> getDowngradeSqlV8() {
        ArrayList<String> res = new ArrayList<>();
        res.add(TableSqlBuilder.renameTable("tr_cookie", "tr_cookie_old_v3"));
        // Recreates the table without set_id; copying the card category names moves every other
        // value across unchanged.
        res.add(TableSqlBuilder.createTable("tr_cookie", getCardCategoryColumnTypes(), null));
        res.add(TableSqlBuilder.copyColumns("tr_cookie_old_v3", "tr_cookie", getCardCategoryColumnNames()));
        res.add(TableSqlBuilder.dropTable("tr_cookie_old_v3"));
        return res;
    }

    public static ArrayList<String> getUpgradeSqlV9() {
        ArrayList<String> res = new ArrayList<>();
        // latitude and longitude are REAL, matching the Double fields that readDouble fills, where
        // a NULL stays null instead of becoming 0.
        res.add(TableSqlBuilder.addColumn("tr_cookie", "latitude", "REAL"));
        res.add(TableSqlBuilder.addColumn("tr_cookie", "longitude", "REAL"));
        return res;
    }

    private static String[] getLatLonColumnNames() {
        // Adds latitude and longitude to the 18 set_id names, giving 20.
        String[] baseNames = getSetIdColumnNames();
        String[] joined = new String[baseNames.length + 2];
        System.arraycopy(baseNames, 0, joined, 0, baseNames.length);
        joined[baseNames.length] = "latitude";
        joined[baseNames.length + 1] = "longitude";
        return joined;
    }

    private static Map<String, String> getLatLonColumnTypes() {
        Map<String, String> columns = getSetIdColumnTypes();
        columns.put("latitude", "REAL");
        columns.put("longitude", "REAL");
        return columns;
    }

    public static ArrayList<String> getDowngradeSqlV9() {
        ArrayList<String> res = new ArrayList<>();
        res.add(TableSqlBuilder.renameTable("tr_cookie", "tr_cookie_old_v4"));
        // Rebuilds at the set_id level, so latitude and longitude and their values are dropped.
        res.add(TableSqlBuilder.createTable("tr_cookie", getSetIdColumnTypes(), null));
        res.add(TableSqlBuilder.copyColumns("tr_cookie_old_v4", "tr_cookie", getSetIdColumnNames()));
        res.add(TableSqlBuilder.dropTable("tr_cookie_old_v4"));
        return res;
    }

    public static ArrayList<String> getUpgradeSqlV13() {
        ArrayList<String> res = new ArrayList<>();
        // owner_id is 8 bytes wide like the access times, and system_wide is stored as an integer
        // flag that readFromCursor reads back as == 1.
        res.add(TableSqlBuilder.addColumn("tr_cookie", "owner_id", "INTEGER(8)"));
        res.add(TableSqlBuilder.addColumn("tr_cookie", "system_wide", "INTEGER(4)"));
        return res;
    }

    private static String[] getOwnerSystemColumnNames() {
        // 20 names plus owner_id and system_wide gives the 22 columns that getUpgradeSqlV14 copies
        // into the rebuilt table.
        String[] baseNames = getLatLonColumnNames();
        String[] joined = new String[baseNames.length + 2];
        System.arraycopy(baseNames, 0, joined, 0, baseNames.length);
        joined[baseNames.length] = "owner_id";
        joined[baseNames.length + 1] = "system_wide";
        return joined;
    }

    private static Map<String, String> getOwnerSystemColumnTypes() {
        Map<String, String> columns = getLatLonColumnTypes();
        columns.put("owner_id", "INTEGER(8)");
        columns.put("system_wide", "INTEGER(4)");
        return columns;
    }

    public static ArrayList<String> getDowngradeSqlV13() {
        ArrayList<String> res = new ArrayList<>();
        res.add(TableSqlBuilder.renameTable("tr_cookie", "tr_cookie_old_v5"));
        // Returns to the 20 latitude/longitude columns, removing owner_id and system_wide.
        res.add(TableSqlBuilder.createTable("tr_cookie", getLatLonColumnTypes(), null));
        res.add(TableSqlBuilder.copyColumns("tr_cookie_old_v5", "tr_cookie", getLatLonColumnNames()));
        res.add(TableSqlBuilder.dropTable("tr_cookie_old_v5"));
        return res;
    }

    public static ArrayList<String> getUpgradeSqlV14() {
        ArrayList<String> res = new ArrayList<>();
        // This rebuild is what adds row_id, since SQLite's ADD COLUMN cannot add a PRIMARY KEY
        // column. The temporary name tr_cookie_old_v4 is the same one getDowngradeSqlV9 uses, so
        // the two lists must not run interleaved.
        res.add(TableSqlBuilder.renameTable("tr_cookie", "tr_cookie_old_v4"));

        // The new table has the 25 protobuf-level columns, including row_id as INTEGER PRIMARY KEY
        // AUTOINCREMENT.
        res.add(TableSqlBuilder.createTable("tr_cookie", getProtobufColumnTypes(), null));

        // Only the 22 older columns are copied, so protobuf_type and protobuf_auth_type start
        // empty and SQLite numbers row_id for each copied row.
        res.add(TableSqlBuilder.copyColumns("tr_cookie_old_v4", "tr_cookie", getOwnerSystemColumnNames()));
        res.add(TableSqlBuilder.dropTable("tr_cookie_old_v4"));
        return res;
    }

    private static String[] getProtobufColumnNames() {
        String[] baseNames = getOwnerSystemColumnNames();
        // Three extra slots hold protobuf_type, protobuf_auth_type and row_id, giving 25 names;
        // getColumnNames adds the two tethering columns for 27.
        String[] joined = new String[baseNames.length + 3];
        System.arraycopy(baseNames, 0, joined, 0, baseNames.length);
        joined[baseNames.length] = "protobuf_type";
        joined[baseNames.length + 1] = "protobuf_auth_type";
        joined[baseNames.length + 2] = "row_id";
        return joined;
    }

    private static Map<String, String> getProtobufColumnTypes() {
        Map<String, String> columns = getOwnerSystemColumnTypes();
        columns.put("protobuf_type", "INTEGER(4)");
        columns.put("protobuf_auth_type", "INTEGER(4)");
        // The AUTOINCREMENT type makes this the row key that getWhereClause matches on.
        columns.put("row_id", "INTEGER PRIMARY KEY AUTOINCREMENT");
        return columns;
    }

    public static ArrayList<String> getDowngradeSqlV14() {
        ArrayList<String> res = new ArrayList<>();
        res.add(TableSqlBuilder.renameTable("tr_cookie", "tr_cookie_old_v6"));

        // Rebuilds at the 22-column level, so row_id and both protobuf columns are dropped along
        // with their values.
        res.add(TableSqlBuilder.createTable("tr_cookie", getOwnerSystemColumnTypes(), null));
        res.add(TableSqlBuilder.copyColumns("tr_cookie_old_v6", "tr_cookie", getOwnerSystemColumnNames()));
        res.add(TableSqlBuilder.dropTable("tr_cookie_old_v6"));
        return res;
    }

    public static ArrayList<String> getUpgradeSqlV16() {
        ArrayList<String> res = new ArrayList<>();
        // Adds the two tethering columns in place; rows that existed before this step read back as
        // disabled with a 120 timeout through readFromCursor.
        res.add(TableSqlBuilder.addColumn("tr_cookie", "tethering_enabled", "INTEGER(4)"));
        res.add(TableSqlBuilder.addColumn("tr_cookie", "tethering_timeout", "INTEGER(4)"));
        return res;
    }

    public static ArrayList<String> getDowngradeSqlV16() {
        ArrayList<String> res = new ArrayList<>();
        res.add(TableSqlBuilder.renameTable("tr_cookie", "tr_cookie_old_v7"));

        // Rebuilds with the 25 protobuf columns; because row_id is among the copied names, each
        // row keeps its row_id value.
        res.add(TableSqlBuilder.createTable("tr_cookie", getProtobufColumnTypes(), null));
        res.add(TableSqlBuilder.copyColumns("tr_cookie_old_v7", "tr_cookie", getProtobufColumnNames()));
        res.add(TableSqlBuilder.dropTable("tr_cookie_old_v7"));
        return res;
    }

    /**
     * Checks isNull first so a SQL NULL comes back as null rather than the number that getDouble
     * would return.
     */
    private Double readDouble(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        if (cursor.isNull(index)) {
            return null;
        } else {
            return cursor.getDouble(index);
        }
    }

    /**
     * Same NULL rule as readDouble, for nullable Integer columns such as type and protobuf_type.
     */
    private Integer readInteger(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        if (cursor.isNull(index)) {
            return null;
        } else {
            return cursor.getInt(index);
        }
    }

    /**
     * Returns defaultValue for a NULL column; readFromCursor passes 120 for tethering_timeout.
     */
    private int readIntOrDefault(Cursor cursor, String columnName, int defaultValue) {
        int index = cursor.getColumnIndex(columnName);
        if (cursor.isNull(index)) {
            return defaultValue;
        } else {
            return cursor.getInt(index);
        }
    }

    // #endregion

    // #region DbRecord Methods

    @Override
    public final void readFromCursor(Cursor cursor) {
        // number is read with getInt without a NULL check, so it is never null after a cursor
        // read, unlike type.
        setNumber(cursor.getInt(cursor.getColumnIndex("number")));
        setType(readInteger(cursor, "type"));
        // The blob array is stored as is; applyCredentialBytes can later parse it when
        // protobufType is set.
        setData(cursor.getBlob(cursor.getColumnIndex("data")));

        // Serial number, system code and the access times come from the stored columns as they
        // are; nothing is re-derived from data during a cursor read.
        setSerialNumber(CursorReader.getLongObj(cursor, "serial_number"));
        setSystemCode(CursorReader.getLongObj(cursor, "system_code"));

        setAccessStart(CursorReader.getLongObj(cursor, "access_start"));
        setAccessEnd(CursorReader.getLongObj(cursor, "access_end"));

        setDeviceName(cursor.getString(cursor.getColumnIndex("device_name")));
        setDeviceDesc(cursor.getString(cursor.getColumnIndex("device_desc")));

        setAccessCategory(cursor.getString(cursor.getColumnIndex("access_category")));
        setAccessCategoryDesc(cursor.getString(cursor.getColumnIndex("access_category_desc")));

        setOwnerName(cursor.getString(cursor.getColumnIndex("owner_name")));
        setPermissionId(CursorReader.getLongObj(cursor, "permission_id"));
        setPermissionName(cursor.getString(cursor.getColumnIndex("permission_name")));
        setPermissionDesc(cursor.getString(cursor.getColumnIndex("permission_desc")));

        setCardCategoryName(cursor.getString(cursor.getColumnIndex("card_category_name")));
        setCardCategoryDesc(cursor.getString(cursor.getColumnIndex("card_category_desc")));
        // Metadata has no column in this table, so the metaData map is left as it was and only
        // setMetaData fills it from rows.
        setSetId(cursor.getString(cursor.getColumnIndex("set_id")));

        setLatitude(readDouble(cursor, "latitude"));
        setLongitude(readDouble(cursor, "longitude"));
        setOwnerId(CursorReader.getLongObj(cursor, "owner_id"));
        // The flag is compared with 1, so NULL or any other stored value loads as false and
        // systemWide is never null after a cursor read.
        setSystemWide(cursor.getInt(cursor.getColumnIndex("system_wide")) == 1);
        setProtobufType(readInteger(cursor, "protobuf_type"));
        setProtobufAuthType(readInteger(cursor, "protobuf_auth_type"));
        this.rowId = cursor.getInt(cursor.getColumnIndex("row_id"));

        this.tetheringEnabled = cursor.getInt(cursor.getColumnIndex("tethering_enabled")) == 1;
        // A NULL timeout, as in rows that existed before the tethering columns were added, becomes
        // 120, the same default as getTetheringTimeoutOrDefault.
        this.tetheringTimeout = readIntOrDefault(cursor, "tethering_timeout", 120);
    }

    @Override
    public final void fillFromJson(JSONObject obj) {
        // Runs before the other fields and uses whatever protobufType the record already holds,
        // since this method never sets it; on a fresh record the legacy byte parser runs.
        applyCredentialBytes(JsonFieldReader.readBytes(obj, "Data"));

        setDeviceName(JsonFieldReader.readString(obj, "DeviceName"));
        setDeviceDesc(JsonFieldReader.readString(obj, "DeviceNameDescription"));
        setAccessCategory(JsonFieldReader.readString(obj, "AccessCategoryName"));
        setAccessCategoryDesc(JsonFieldReader.readString(obj, "AccessCategoryDescription"));
        setOwnerName(JsonFieldReader.readString(obj, "DeviceOwnerName"));
        setPermissionId(JsonFieldReader.readLong(obj, "PermissionId"));
        setPermissionName(JsonFieldReader.readString(obj, "PermissionName"));
        setPermissionDesc(JsonFieldReader.readString(obj, "PermissionDescription"));
        setCardCategoryName(JsonFieldReader.readString(obj, "CardCategoryName"));
        setCardCategoryDesc(JsonFieldReader.readString(obj, "CardCategoryDescription"));
        setSetId(JsonFieldReader.readString(obj, "SetID"));

        // The explicit null default keeps a missing coordinate as null instead of 0.
        setLatitude(JsonFieldReader.readDouble(obj, "GPSLatitude", (Double)null));
        setLongitude(JsonFieldReader.readDouble(obj, "GPSLongitude", (Double)null));
        setOwnerId(JsonFieldReader.readLong(obj, "OwnerID"));
        // Only this method and the cursor read fill systemWide from outside; a type 4 or 5
        // credential also sets it through applyAuthorizationCredential.
        setSystemWide(JsonFieldReader.readBoolean(obj, "IsSystemWideAccess"));
    }

    @Override
    public final void fillFromJsonReader(JsonReader reader) {
        try {
            // Clears every field except rowId first, so a reused record keeps nothing from an
            // earlier fill, and a null reader leaves the fields empty.
            resetFields();

            if (reader != null) {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    switch (name) {
                        // A JSON null for a name read with nextString, nextLong, nextDouble,
                        // nextBoolean or nextInt makes the reader throw, which ends the whole fill
                        // in the catch below with only the earlier fields set.
                        case "DeviceName": setDeviceName(reader.nextString()); break;
                        case "DeviceNameDescription": setDeviceDesc(reader.nextString()); break;
                        case "AccessCategoryName": setAccessCategory(reader.nextString()); break;
                        case "AccessCategoryDescription": setAccessCategoryDesc(reader.nextString()); break;
                        case "DeviceOwnerName": setOwnerName(reader.nextString()); break;
                        case "PermissionId": setPermissionId(reader.nextLong()); break;
                        case "PermissionName": setPermissionName(reader.nextString()); break;
                        case "PermissionDescription": setPermissionDesc(reader.nextString()); break;
                        case "CardCategoryName": setCardCategoryName(reader.nextString()); break;
                        case "CardCategoryDescription": setCardCategoryDesc(reader.nextString()); break;
                        case "SetID": setSetId(reader.nextString()); break;
                        case "GPSLatitude": setLatitude(reader.nextDouble()); break;
                        case "GPSLongitude": setLongitude(reader.nextDouble()); break;
                        case "OwnerID": setOwnerId(reader.nextLong()); break;
                        case "IsSystemWideAccess": setSystemWide(reader.nextBoolean()); break;
                        case "MetaData": readMetaData(reader); break;
                        // CredentialType is stored without decoding data; serial number, system
                        // code and access times stay null until applyCredentialBytes runs.
                        case "CredentialType": setProtobufType(reader.nextInt()); break;
                        case "TetheringEnabled": this.tetheringEnabled = reader.nextBoolean(); break;
                        case "TetheringTimeOut": this.tetheringTimeout = reader.nextInt(); break;

                        // Both names decode Base64 into data, so when both appear the later one in
                        // the object wins.
                        case "Data":
                        case "CredentialData": {
                            String encoded = reader.nextString();
                            if (encoded != null) {
                                setData(Base64.decode(encoded, Base64.NO_WRAP));
                            }
                            break;
                        }
                        // Skipping unknown values keeps the reader on the next name; without it
                        // nextName would fail on the value token.
                        default: reader.skipValue(); break;
                    }
                }
                reader.endObject();
            }
        }
        catch (Exception ex) {
            // Errors are logged and swallowed, so the caller cannot tell a partial fill from a
            // complete one.
            AppLogger.logErrorException(TrCookieRecord.class, "fillFromJsonReader", ex);
        }
    }

    @Override
    public final String getTableName() {
        return "tr_cookie";
    }

    @Override
    public final String[] getColumnNames() {
        // Column order here must match getColumnTypes index by index; the 27 names are the 25
        // protobuf-level names plus the two tethering columns.
        return new String[] { "number", "type", "data",
                "serial_number", "system_code",
                "access_start", "access_end",
                "device_name", "device_desc",
                "access_category", "access_category_desc",
                "owner_name",
                "permission_id",
                "permission_name", "permission_desc",
                "card_category_name", "card_category_desc",
                "set_id",
                "latitude", "longitude",
                "owner_id","system_wide",
                "protobuf_type", "protobuf_auth_type", "row_id",
                "tethering_enabled", "tethering_timeout"};
    }

    @Override
    public final String[] getColumnTypes() {
        // Each type pairs with the name at the same index in getColumnNames, for example index 24
        // row_id with the AUTOINCREMENT key type.
        return new String[] { "INTEGER(4)", "INTEGER(4)", "BLOB",
                "INTEGER(4)", "INTEGER(4)",
                "INTEGER(8)", "INTEGER(8)",
                "TEXT", "TEXT",
                "TEXT", "TEXT",
                "TEXT",
                "INTEGER(4)",
                "TEXT", "TEXT",
                "TEXT", "TEXT",
                "TEXT",
                "REAL", "REAL",
                "INTEGER(8)","INTEGER(4)",
                "INTEGER(4)", "INTEGER(4)", "INTEGER PRIMARY KEY AUTOINCREMENT",
                "INTEGER(4)", "INTEGER(4)"};
    }

    @Override
    public final String getWhereClause() {
        return "row_id = ?";
    }

    @Override
    public final String[] getWhereArgs() {
        // rowId is filled only by readFromCursor, so this argument names a stored row only for a
        // record that was read from the table.
        return new String[]{String.valueOf(getRowId())};
    }

    // #endregion

    public static String toHexSystemCode(long systemCode) {
        // Example: 26 gives "1a", padded to "001a" and returned as "001A"; 0x12345 keeps all five
        // digits as "12345".
        String sysCode = Long.toHexString(systemCode);
        sysCode = TextCodecUtils.padLeft(sysCode, '0', 4); // make sure there are at least four digits
        return sysCode.toUpperCase();
    }

    // #region General Parsing

    private void resetFields() {
        number = null;
        type = null;
        data = null;

        serialNumber = null;
        systemCode = null;

        accessStart = null;
        accessEnd = null;

        deviceName = null;
        deviceDesc = null;

        accessCategory = null;
        accessCategoryDesc = null;

        ownerName = null;
        permissionId = null;
        permissionName = null;
        permissionDesc = null;

        cardCategoryName = null;
        cardCategoryDesc = null;
        setId = null;
        latitude = null;
        longitude = null;
        protobufType = null;
        protobufAuthType = null;

        ownerId = null;
        systemWide = null;

        tetheringEnabled = null;
        tetheringTimeout = null;


        // rowId is deliberately not cleared here, so a refilled record still points at the row it
        // was read from.
        metaData.clear();
    }

    private void readMetaData(JsonReader reader) {
        try {
            if (reader != null) {
                // Clears first, so only the last MetaData object read is kept.
                metaData.clear();

                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Only string and number values are kept. A null, boolean, nested object or
                    // array is skipped so the reader stays positioned on the next name.
                    JsonToken token = reader.peek();
                    if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                        // nextString also returns a NUMBER token as its text, so 5 is stored as
                        // "5".
                        String val = reader.nextString();
                        metaData.put(name, val);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            }
        }
        catch (Exception ex) {
            AppLogger.logErrorException(TrCookieRecord.class, "parseMetaData", ex);
        }
    }

    /**
     * With protobufType null, the argument replaces data and is parsed by byte offsets; otherwise
     * the argument only fills an empty data, and whatever data holds is then decoded as protobuf.
     */
    public final void applyCredentialBytes(byte[] credentialBytes) {
        if (!hasProtobufData()) {
            parseCredentialBytes(credentialBytes);
        } else {
            if (data == null) {
                data = credentialBytes;
            }
            applyProtobufData();
        }
    }

    private void applyProtobufData() {
        // Nothing changes when either value is missing, and any protobufType outside 1, 2, 4, 5, 6
        // and 7 also leaves the fields as they are.
        if (protobufType != null && data != null) {

            try {
                switch (protobufType) {
                    case 1: // KeyIdentityCredential
                        NextGenCredential$KeyIdentityCredential keyIdentityCredential = NextGenCredential$KeyIdentityCredential.parseFrom(getData());
                        if (keyIdentityCredential != null) {
                            setSerialNumber(ByteUtils.toUnsignedLong(keyIdentityCredential.getSerialNumber()));
                            setSystemCode(ByteUtils.toUnsignedLong(keyIdentityCredential.getSystemCode()));
                        }
                        break;
                    case 2: // KeyConfigurationCredential
                        NextGenCredential$KeyConfigurationCredential keyConfigurationCredential = NextGenCredential$KeyConfigurationCredential.parseFrom(getData());
                        if (keyConfigurationCredential != null) {
                            // shift the expiration times by the credential's timezone offset
                            long timeTwiddleFactor = (keyConfigurationCredential.getTimezoneOffsetInMinutesFromGMT() * 60000L);

                            // Example: an offset of 60 minutes gives 3,600,000 ms, so each stored
                            // time is one hour earlier than the toMillis value; the type 4 and 5
                            // paths apply no such shift.
                            if (keyConfigurationCredential.hasExpirationStartTime()) {
                                setAccessStart(ProtoMessageParser.toMillis(keyConfigurationCredential.getExpirationStartTime()) - timeTwiddleFactor);
                            }
                            if (keyConfigurationCredential.hasExpirationEndTime()) {
                                setAccessEnd(ProtoMessageParser.toMillis(keyConfigurationCredential.getExpirationEndTime()) - timeTwiddleFactor);
                            }
                        }
                        break;
                    case 4: // KeyAuthorizationCredential
                        applyAuthorizationCredential(NextGenCredential$KeyAuthorizationCredential.parseFrom(getData()));
                        break;
                    case 5: // KeyAuthorizationCredentialWithSignature
                        NextGenCredential$KeyAuthorizationCredentialWithSignature keyAuthorizationCredentialWithSignature = NextGenCredential$KeyAuthorizationCredentialWithSignature.parseFrom(getData());
                        if (keyAuthorizationCredentialWithSignature != null) {
                            // Only the wrapped credential is applied, through the same handler as
                            // type 4; the wrapper adds nothing to the fields.
                            applyAuthorizationCredential(keyAuthorizationCredentialWithSignature.getCredential());
                        }
                        break;
                    case 6: // KeyEnvironmentPublicKeyUpdateCredential
                        applyEnvironmentCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential.parseFrom(getData()));
                        break;
                    case 7: // KeyEnvironmentPublicKeyUpdateCredentialWithSignature
                        NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature keyEnvironmentPublicKeyUpdateCredentialWithSignature = NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.parseFrom(getData());
                        if (keyEnvironmentPublicKeyUpdateCredentialWithSignature != null) {
                            applyEnvironmentCredential(keyEnvironmentPublicKeyUpdateCredentialWithSignature.getCredential());
                        }
                        break;
                }
            }
            catch (Exception ex) {
                // A parse failure is logged and swallowed, and fields set before the failure keep
                // their new values.
                AppLogger.logErrorException(TrCookieRecord.class,"fillProtobufData", ex);
            }
        }
    }
    // #endregion

    // #region Legacy Parsing

    public static int readCredentialType(byte[] credentialBytes) {
        // The credential type is the unsigned byte at offset 2; the serial number and system code
        // readers below choose their offset by this value.
        return ByteUtils.readUnsignedByte(credentialBytes, 2);
    }

    public static int readNumber(byte[] credentialBytes) {
        // The number is the 16-bit value at offset 0.
        return ByteUtils.readUint16(1, credentialBytes, 0);
    }

    public static long readSerialNumber(byte[] credentialBytes) {
        // Types 0x00, 0x06, 0x30 and 0x34 hold the serial number at offset 4; any other type
        // returns 0 rather than a missing value.
        int ct = readCredentialType(credentialBytes);
        switch (ct) {
            case 0x00:
            case 0x06:
            case 0x30:
            case 0x34:
                return ByteUtils.readUnsignedInt(1, credentialBytes, 4);
            default:
                return 0;
        }
    }

    public static long readSystemCode(byte[] credentialBytes) {
        // Offset 4 holds the system code for types 0x05, 0x31 and 0x33, whereas for 0x00 it holds
        // the serial number, so type 0x00 keeps its system code at offset 8 instead.
        int ct = readCredentialType(credentialBytes);
        switch (ct) {
            case 0x00:
                return ByteUtils.readUnsignedInt(1, credentialBytes, 8);
            case 0x05:
            case 0x31:
            case 0x33:
                return ByteUtils.readUnsignedInt(1, credentialBytes, 4);
            default:
                return 0;
        }
    }

    private void parseCredentialBytes(byte[] credentialBytes) {
        // A null array changes nothing, so the earlier field values stay as they were.
        if (credentialBytes != null) {
            int num = readNumber(credentialBytes);
            int type = readCredentialType(credentialBytes);
            long serialNumber = readSerialNumber(credentialBytes);
            long systemCode = readSystemCode(credentialBytes);

            setNumber(num);
            setType(type);
            setSerialNumber(serialNumber);
            setSystemCode(systemCode);
            setData(credentialBytes);

            // Cleared first, so any type other than 0x34 and 0x01 ends with no access window.
            setAccessStart((Long)null);
            setAccessEnd((Long)null);

            long baseEpoch = DateTimeUtil.utcMillis(2000, 1, 1, 0, 0, 0);

            // access times are counted in 15-minute units from 2000-01-01
            if (type == 0x34) {
                ParsedRecord rec = new ParsedRecord();
                rec.parse(credentialBytes);

                // Each unit is 15 * 60 * 1000 = 900,000 ms. Example: offset 96 and version 4 give
                // 86,400,000 - 3,600,000, so the access end is 23:00 UTC on 2000-01-01.
                long ver =  (long) rec.version * 15L * 60L * 1000L;

                // Without the optional offset the start stays null, so only an end time is known.
                if (rec.hasOptionalOffset)
                    setAccessStart((long)rec.optionalOffset * 15L * 60L * 1000L + baseEpoch - ver);

                setAccessEnd((long)rec.offset * 15L * 60L * 1000L + baseEpoch - ver);
            }
            else if (type == 0x01) {
                // The byte at 25, in 15-minute units, is subtracted from both times, in the same
                // way as the version value for type 0x34.
                long offset0 =  (long) ByteUtils.readByte(credentialBytes, 25) * 15L * 60L * 1000L;
                int offset1 = ByteUtils.readUint24At(1, credentialBytes, 26);
                int offset2 = ByteUtils.readUint24At(1, credentialBytes, 29);

                // 15L makes the product long; the largest 24-bit offset, 16,777,215, times 900,000
                // is about 1.5e13, which would overflow an int. Example: offset1 = 1 with a zero
                // byte at 25 gives 00:15 UTC on 2000-01-01.
                setAccessStart(offset1 * 15L * 60L * 1000L + baseEpoch - offset0);
                setAccessEnd(offset2 * 15L * 60L * 1000L + baseEpoch - offset0);
            }
        }
    }
    // #endregion

    // #region Protobuf Extensions

    public boolean hasProtobufData() {
        // Whether protobufType is set is the only test used to choose between the protobuf and
        // legacy paths.
        return protobufType != null;
    }

    private void applyExpirationTimes(NextGenCredential$DeviceDateTime expirationStartTime, NextGenCredential$DeviceDateTime expirationEndTime) {
        // A missing time leaves the earlier value in place rather than clearing it.
        if (expirationStartTime != null) {
            this.setAccessStart(ProtoMessageParser.toMillis(expirationStartTime));
        }
        if (expirationEndTime != null) {
            this.setAccessEnd(ProtoMessageParser.toMillis(expirationEndTime));
        }
    }

    private void applyAuthorizationCredential(NextGenCredential$KeyAuthorizationCredential authorizationCredential) {
        if (authorizationCredential != null) {
            NextGenCredential$AuthorizationType authType = authorizationCredential.getAuthType();
            if (authType != null) {
                // The auth type number is stored even when neither permission check matches it.
                setProtobufAuthType(authType.getNumber());
                long systemCodeOrSerial = ByteUtils.toUnsignedLong(authorizationCredential.getDeviceSystemCodeOrSerialNumber());

                // One protobuf value is either a system code or a serial number: Systemwide stores
                // it as systemCode with systemWide true, and any other type stores it as
                // serialNumber with systemWide false.
                if (authType == NextGenCredential$AuthorizationType.Systemwide) {
                    setSystemCode(systemCodeOrSerial);
                    setSystemWide(true);
                }
                else {
                    setSerialNumber(systemCodeOrSerial);
                    setSystemWide(false);
                }
            }

            // Expiration times are applied even when authType is null, without the timezone shift
            // used for type 2.
            applyExpirationTimes(authorizationCredential.getExpirationStartTime(), authorizationCredential.getExpirationEndTime());
        }
    }

    private void applyEnvironmentCredential(NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential environmentKeyCredential) {
        if (environmentKeyCredential != null) {
            // Only the serial number comes from this credential; the system code and access times
            // stay as they were.
            setSerialNumber(ByteUtils.toUnsignedLong(environmentKeyCredential.getSerialNumber()));
        }
    }

    // #endregion

    // #region Ctors
    public TrCookieRecord() { }
    // #endregion

    // #region Field Properties

    public final Integer getNumber() {
        return number;
    }

    public final void setNumber(Integer number) {
        this.number = number;
    }

    public final Integer getType() {
        return type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final byte[] getData() {
        return data;
    }

    public final void setData(byte[] data) {
        // The caller's array reference is stored as is, so later changes to that array show up in
        // data.
        this.data = data;
    }


    public final Long getSerialNumber() {
        return serialNumber;
    }

    public final void setSerialNumber(Long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final Long getSystemCode() {
        return systemCode;
    }

    public final void setSystemCode(Long systemCode) {
        this.systemCode = systemCode;
    }

    public final Long getAccessStart() {
        return accessStart;
    }

    public final void setAccessStart(Long accessStart) {
        this.accessStart = accessStart;
    }

    public final Long getAccessEnd() {
        return accessEnd;
    }

    public final void setAccessEnd(Long accessEnd) {
        this.accessEnd = accessEnd;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getDeviceDesc() {
        return deviceDesc;
    }

    public final void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public final String getAccessCategory() {
        return accessCategory;
    }

    public final void setAccessCategory(String accessCategory) {
        this.accessCategory = accessCategory;
    }

    public final String getAccessCategoryDesc() {
        return accessCategoryDesc;
    }

    public final void setAccessCategoryDesc(String accessCategoryDesc) {
        this.accessCategoryDesc = accessCategoryDesc;
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public final Long getPermissionId() {
        return permissionId;
    }

    public final void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public final String getPermissionName() {
        return permissionName;
    }

    public final void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public final String getPermissionDesc() {
        return permissionDesc;
    }

    public final void setPermissionDesc(String permissionDesc) {
        this.permissionDesc = permissionDesc;
    }

    public final String getCardCategoryName() {
        return cardCategoryName;
    }

    public final void setCardCategoryName(String cardCategoryName) {
        this.cardCategoryName = cardCategoryName;
    }

    public final String getCardCategoryDesc() {
        return cardCategoryDesc;
    }

    public final void setCardCategoryDesc(String cardCategoryDesc) {
        this.cardCategoryDesc = cardCategoryDesc;
    }

    public final String getSetId() {
        return setId;
    }

    public final void setSetId(String setId) {
        this.setId = setId;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final HashMap<String, String> getMetaData() {
        // Returns the live map, so changes by the caller change this record's metadata.
        return metaData;
    }

    public final void setMetaData(ArrayList<CookieMetaDataRow> metaData) {
        // Clears before copying, so keys missing from the list are removed; with a duplicate key
        // the later row wins, and a null list throws after the map has already been emptied.
        this.metaData.clear();
        for(CookieMetaDataRow rod : metaData) {
            this.metaData.put(rod.getKey(), rod.getValue());
        }
    }

    public final Integer getProtobufType() {
        return protobufType;
    }

    public final void setProtobufType(Integer protobufType) {
        this.protobufType = protobufType;
    }

    public final Integer getRowId() {
        return rowId;
    }

    public final Integer getProtobufAuthType() {
        return protobufAuthType;
    }
    public final void setProtobufAuthType(Integer protobufAuthType) {
        this.protobufAuthType = protobufAuthType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Boolean getSystemWide() {
        return systemWide;
    }

    public void setSystemWide(Boolean systemWide) {
        this.systemWide = systemWide;
    }

    public boolean hasDevicePermission() {
        if (hasProtobufData()) {
            // Comparing an Integer with an int unboxes it, so a null protobufAuthType here, or a
            // null type on the legacy path, throws NullPointerException.
            return protobufAuthType == 53;
        }
        else return type == 0x34;
    }

    public boolean hasOwnerPermission() {
        if (hasProtobufData()) {
            // Same unboxing rule as hasDevicePermission, with 54 on the protobuf path and type
            // 0x33 on the legacy path.
            return protobufAuthType == 54;
        }
        else return type == 0x33;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        ContentValuesHelper.putInteger(cv, "number", this.getNumber());
        ContentValuesHelper.putInteger(cv, "type", this.getType());
        ContentValuesHelper.putBlob(cv, "data", this.getData());
        ContentValuesHelper.putLong(cv, "serial_number", this.getSerialNumber());
        ContentValuesHelper.putLong(cv, "system_code", this.getSystemCode());
        ContentValuesHelper.putLong(cv, "access_start", this.getAccessStart());
        ContentValuesHelper.putLong(cv, "access_end", this.getAccessEnd());
        ContentValuesHelper.putString(cv, "device_name", this.getDeviceName());
        ContentValuesHelper.putString(cv, "device_desc", this.getDeviceDesc());
        ContentValuesHelper.putString(cv, "access_category", this.getAccessCategory());
        ContentValuesHelper.putString(cv, "access_category_desc", this.getAccessCategoryDesc());
        ContentValuesHelper.putString(cv, "owner_name", this.getOwnerName());
        ContentValuesHelper.putLong(cv, "permission_id", this.getPermissionId());
        ContentValuesHelper.putString(cv, "permission_name", this.getPermissionName());
        ContentValuesHelper.putString(cv, "permission_desc", this.getPermissionDesc());
        ContentValuesHelper.putString(cv, "card_category_name", this.getCardCategoryName());
        ContentValuesHelper.putString(cv, "card_category_desc", this.getCardCategoryDesc());
        ContentValuesHelper.putString(cv, "set_id", this.getSetId());
        ContentValuesHelper.putDouble(cv, "latitude", this.getLatitude());
        ContentValuesHelper.putDouble(cv, "longitude", this.getLongitude());
        ContentValuesHelper.putLong(cv, "owner_id", this.getOwnerId());
        // system_wide is written as a boolean and read back by readFromCursor as == 1.
        ContentValuesHelper.putBoolean(cv, "system_wide", this.getSystemWide());
        ContentValuesHelper.putInteger(cv, "protobuf_type", this.getProtobufType());
        ContentValuesHelper.putInteger(cv, "protobuf_auth_type", this.getProtobufAuthType());
        // row_id is included along with the other fields, so the written values carry the record's
        // own key.
        ContentValuesHelper.putInteger(cv, "row_id", this.getRowId());

        ContentValuesHelper.putBoolean(cv, "tethering_enabled", this.tetheringEnabled);
        ContentValuesHelper.putInteger(cv, "tethering_timeout", this.tetheringTimeout);

        return cv;
    }


    public boolean isTetheringEnabled() {
        // A null flag counts as disabled.
        return tetheringEnabled != null && tetheringEnabled;
    }

    public int getTetheringTimeoutOrDefault() {
        // 120 is the same default that readFromCursor uses for a NULL tethering_timeout.
        return tetheringTimeout != null ? tetheringTimeout : 120;
    }

    // #endregion

    // #region Other Properties
    @Override
    public String toString()
    {
        try {
            Locale enus = Locale.US;
            // Integer.toHexString and toHexSystemCode unbox type and systemCode, so a null in
            // either throws and the catch falls back to Object's toString. Example: type 0x34
            // prints as "34".
            return new StringBuilder().append("rowId=")
                    .append(this.rowId)
                    .append(", num=")
                    .append(this.number)
                    .append(", type=")
                    .append(Integer.toHexString(this.type))
                    .append(", serial=")
                    .append(this.serialNumber)
                    .append(", sys=")
                    .append(toHexSystemCode(this.systemCode))
                    .append(", data=")
                    .append(TextCodecUtils.bytesToHex(this.data)).toString();
        } catch (Exception ex) {
            return super.toString();
        }
    }
    // #endregion
}
