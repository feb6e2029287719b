/*
 * Holds one firmware image record and moves it between three forms: server JSON through
 * fillFromJson, database rows through toContentValues and readFromCursor, and decoded bytes
 * through getImageBytes. The table layout is defined once in columnDefinitionsForVersion, and the
 * column names, the column types and the upgrade and downgrade SQL are all derived from it.
 * SCHEMA_VERSION selects which columns each method reads and writes, and which key identifies a
 * row. fillFromJson derives firmwareComponent, imageFormat and the major and minor version from
 * fields it has just set, so those steps run after the raw fields are assigned.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

class FirmwareImage implements DatabaseRecord,
        JsonConvertible {

    /**
     * Server-side image id, and the row key while the schema version is 1.
     */
    private Long firmwareImageId;
    private Long firmwareSetId;
    private String image;
    private Long modifiedDate;
    private String modifiedBy;
    private String name;
    private String version;
    private Integer firmwareComponent;
    private Long ownerId;
    private Integer versionMajor;
    private Integer versionMinor;
    private String imageFormat;
    /**
     * Local autoincrement row id, filled only from the cursor; it is the row key from schema
     * version 2 on.
     */
    private Long recordId;

    /**
     * Package-visible so it can be assigned directly; fillFromJson resets it to null and it is
     * persisted only from schema version 2.
     */
    String firmwareSetGuid;

    /**
     * Rebuilds the table at the current schema in four steps that must run in this order: rename
     * the old table, create the new one, copy across only the version 1 columns, then drop the
     * renamed copy.
     */
    public static ArrayList<String> getUpgradeSqlV15() {
        final ArrayList<String> statements = new ArrayList<String>();
        statements.add(TableSqlBuilder.renameTable(tableName, tableName + "_old_v1"));
        statements.add(TableSqlBuilder.createTable(tableName, columnDefinitionsForVersion(FirmwareImage.SCHEMA_VERSION), null));
        statements.add(TableSqlBuilder.copyColumns(tableName + "_old_v1", tableName, columnNamesForVersion(1)));
        statements.add(TableSqlBuilder.dropTable(tableName + "_old_v1"));
        return statements;
    }

    /**
     * Reverses getUpgradeSqlV15 by rebuilding the table with SCHEMA_VERSION - 1, which is 1, and
     * copying only those columns back, so image_format, firmware_set_guid and id are dropped.
     */
    public static ArrayList<String> getDowngradeSqlV15() {
        final ArrayList<String> statements = new ArrayList<String>();
        statements.add(TableSqlBuilder.renameTable(tableName, tableName + "_old_v2"));
        statements.add(TableSqlBuilder.createTable(tableName, columnDefinitionsForVersion(FirmwareImage.SCHEMA_VERSION - 1), null));
        statements.add(TableSqlBuilder.copyColumns(tableName + "_old_v2", tableName, columnNamesForVersion(FirmwareImage.SCHEMA_VERSION - 1)));
        statements.add(TableSqlBuilder.dropTable(tableName + "_old_v2"));
        return statements;
    }

    public void setFirmwareImageId(final Long value) {
        firmwareImageId = value;
    }

    public void setFirmwareSetId(final Long value) {
        firmwareSetId = value;
    }

    public void setModifiedDate(final Long value) {
        modifiedDate = value;
    }

    public void setName(final String value) {
        name = value;
    }

    public void setVersion(final String value) {
        version = value;
    }

    /**
     * Accepts only a two-part dotted version: "3.14" sets major 3 and minor 14, while "3.14.1" or
     * "3" leave both unchanged. A non-numeric part throws NumberFormatException, which is caught
     * and logged. For "3.x" the major is set to 3 before the minor fails, so the minor keeps its
     * previous value.
     */
    private void parseVersion() {
        try {
            final String version = getVersion();
            if (version != null && version.length() > 0) {
                final String[] versionParts = version.split("\\.");
                if (versionParts.length == 2) {
                    setVersionMajor(Integer.valueOf(versionParts[0], 10));
                    setVersionMinor(Integer.valueOf(versionParts[1], 10));
                }
            }
        } catch (final Exception ex) {
            DebugLogger.logException(getClass(), "parseVersion", ex);
        }
    }

    public void setImage(final String value) {
        image = value;
    }

    public void setVersionMajor(final Integer value) {
        versionMajor = value;
    }

    public void setVersionMinor(final Integer value) {
        versionMinor = value;
    }

    public void setModifiedBy(final String value) {
        modifiedBy = value;
    }

    public void setOwnerId(final Long value) {
        ownerId = value;
    }

    public void setFirmwareComponent(final Integer value) {
        firmwareComponent = value;
    }

    public void setImageFormat(final String value) {
        imageFormat = value;
    }

    @Override
    public final void fillFromJson(final JSONObject jsonData) {
        setFirmwareImageId(JsonUtils.getLong(jsonData, "FirmwareImage_ID"));
        setFirmwareSetId(JsonUtils.getLong(jsonData, "FirmwareSet_ID"));
        setName(JsonUtils.getString(jsonData, "Name"));
        setVersion(JsonUtils.getString(jsonData, "Version"));
        setModifiedBy(JsonUtils.getString(jsonData, "ModifiedBy"));
        setModifiedDate(JsonUtils.getTimestamp(jsonData, "ModifedDate"));
        setImage(JsonUtils.getString(jsonData, "Image"));
        // optString with a null default lets a missing ImageFormat reach the guess below.
        setImageFormat(JsonUtils.optString(jsonData, "ImageFormat", (String) null));

        // When the name matches a device type, its id becomes firmwareComponent; otherwise the
        // previous value is kept.
        final DeviceType deviceType = DeviceType.fromName(name);
        if (deviceType != null) {
            setFirmwareComponent(deviceType.getId());
        }

        // When no image format is given, guess it from the image: if it
        // contains CRLF it is an S-Record format, otherwise assume it's binary
        if (imageFormat == null) {
            // A null image falls to the Binary branch.
            if (image != null && image.contains("\r\n")) {
                setImageFormat("S-Record");
            } else {
                setImageFormat("Binary");
            }
        }

        // Parse the version portion of the Json and assign it to the two
        // major and minor version columns
        firmwareSetGuid = null;
        // Clearing the previous values first means a version that fails to parse leaves major and
        // minor null rather than stale.
        setVersionMajor(null);
        setVersionMinor(null);
        parseVersion();
    }

    /**
     * Each CRLF-separated line is hex-decoded on its own and kept as a separate entry, and lines
     * that decode to null or to no bytes are skipped; image must be non-null here.
     */
    private void addSRecordBytes(final ArrayList<byte[]> bytesList) {

        // Split the S-Record content on CR LF and attempt to
        // convert each line into its binary representation.
        final String[] lines = image.split("\\r\\n");
        for (final String line : lines) {
            final byte[] lineBytes = Strings.hexToBytes(line);
            if (lineBytes != null && lineBytes.length > 0) {
                bytesList.add(lineBytes);
            }
        }
    }

    private void addBinaryBytes(final ArrayList<byte[]> bytesList) {
        // The whole Base64 image, expected without line wrapping, becomes a single entry.
        final byte[] imageBytes = Base64.decode(image, Base64.NO_WRAP);
        if (imageBytes != null) {
            bytesList.add(imageBytes);
        }
    }

    /**
     * Builds a list of decoded chunks, with the format matched ignoring case: one entry for Binary
     * and one per line for S-Record. Any other format, including null, yields an empty list.
     */
    public final ArrayList<byte[]> getImageBytes() {
        final ArrayList<byte[]> bytesList = new ArrayList<byte[]>();
        if ("Binary".equalsIgnoreCase(imageFormat)) {
            addBinaryBytes(bytesList);
        } else if ("S-Record".equalsIgnoreCase(imageFormat)) {
            addSRecordBytes(bytesList);
        }
        return bytesList;
    }

    @Override
    public String[] getColumnNames() {
        return columnNamesForVersion(SCHEMA_VERSION);
    }

    /**
     * Version 1 keys rows by firmware_image_id, and later versions key them by the autoincrement
     * id. This must agree with getWhereClause.
     */
    @Override
    public final String[] getWhereArgs() {
        String[] result;
        if (getSchemaVersion() == 1) {
            result = new String[1];
            result[0] = String.valueOf(firmwareImageId);
        } else {
            result = new String[1];
            result[0] = String.valueOf(recordId);
        }
        return result;
    }

    @Override
    public final String getPrimaryKeyName() {
        // Null for later versions, where the key column is the autoincrement id declared in the
        // column definitions.
        String result = null;
        if (getSchemaVersion() == 1) {
            result = "firmware_image_id";
        }
        return result;
    }

    @Override
    public final String getWhereClause() {
        String result = "id = ?";
        if (getSchemaVersion() == 1) {
            result = "firmware_image_id = ?";
        }
        return result;
    }

    @Override
    public ContentValues toContentValues() {

        final ContentValues contentValues = new ContentValues();

        final int schemaVersion = getSchemaVersion();

        // Each column helper skips null fields, so columns whose fields are unset are left out of
        // the values.
        if (schemaVersion >= 1) {
            ContentValuesHelper.putLong(contentValues, "firmware_image_id", firmwareImageId);
            ContentValuesHelper.putLong(contentValues, "firmware_set_id", firmwareSetId);
            ContentValuesHelper.putString(contentValues, "image", image);
            ContentValuesHelper.putLong(contentValues, "modified_date", modifiedDate);
            ContentValuesHelper.putString(contentValues, "modified_by", modifiedBy);
            ContentValuesHelper.putString(contentValues, "name", name);
            ContentValuesHelper.putString(contentValues, "version", version);
            ContentValuesHelper.putInteger(contentValues, "firmware_component", firmwareComponent);
            ContentValuesHelper.putLong(contentValues, "owner_id", ownerId);
            ContentValuesHelper.putInteger(contentValues, "version_major", versionMajor);
            ContentValuesHelper.putInteger(contentValues, "version_minor", versionMinor);
        }
        if (schemaVersion >= 2) {
            ContentValuesHelper.putString(contentValues, "image_format", imageFormat);
            ContentValuesHelper.putString(contentValues, "firmware_set_guid", firmwareSetGuid);
            // Skipped while recordId is null, so inserting a new record omits id and SQLite
            // assigns the next autoincrement value.
            ContentValuesHelper.putLong(contentValues, "id", recordId);
        }
        return contentValues;
    }

    /**
     * The device type id derived from the firmware name.
     */
    public Integer getFirmwareComponent() {
        return firmwareComponent;
    }

    /**
     * The image ID of the firmware image.
     */
    public Long getFirmwareImageId() {
        return firmwareImageId;
    }

    /**
     * The format of the image, Binary or S-Record.
     */
    public String getImageFormat() {
        return imageFormat;
    }

    /**
     * The version name of the firmware the image contains.
     */
    public String getVersion() {
        return version;
    }

    /**
     * The major version of the firmware the image contains.
     */
    public Integer getVersionMajor() {
        return versionMajor;
    }

    /**
     * The minor version of the firmware the image contains.
     */
    public Integer getVersionMinor() {
        return versionMinor;
    }

    @Override
    public final String getTableName() {
        return tableName;
    }

    /**
     * Returns the SCHEMA_VERSION constant, so the version 1 branches in getWhereArgs,
     * getPrimaryKeyName and getWhereClause run only when that constant is 1.
     */
    public final int getSchemaVersion() {
        return FirmwareImage.SCHEMA_VERSION;
    }

    @Override
    public String toString() {
        String result;
        try {
            // Locale.US keeps the output the same on any device locale; null fields print as
            // "null".
            result = String
                    .format(Locale.US,
                            "id: %1$s, setId: %2$s, name: %3$s, version: %4$s",
                            firmwareImageId, firmwareSetId, name, version);
        } catch (final Exception e) {
            result = super.toString();
        }
        return result;
    }

    private static final String tableName = "tr_firmware_image";

    private static final int SCHEMA_VERSION = 2;

    /**
     * LinkedHashMap keeps insertion order, so names and types come out in declaration order, with
     * the version 2 columns after the version 1 columns; each higher version is a superset of the
     * lower one.
     */
    private static Map<String, String> columnDefinitionsForVersion(final int schemaVersion) {
        Map<String, String> result = null;
        result = new LinkedHashMap<String, String>();
        if (schemaVersion >= 1) {
            result.put("firmware_image_id", "INTEGER(8)");
            result.put("firmware_set_id", "INTEGER(8)");
            result.put("image", "TEXT");
            result.put("modified_date", "INTEGER(8)");
            result.put("modified_by", "TEXT");
            result.put("name", "TEXT");
            result.put("version", "TEXT");
            result.put("firmware_component", "INTEGER(1)");
            result.put("owner_id", "INTEGER(8)");
            result.put("version_major", "INTEGER(4)");
            result.put("version_minor", "INTEGER(4)");
        }
        if (schemaVersion >= 2) {
            result.put("image_format", "TEXT");
            result.put("firmware_set_guid", "TEXT");
            result.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
        }
        return result;
    }

    /**
     * The upgrade and downgrade SQL use this to copy only the columns that both layouts share.
     */
    private static String[] columnNamesForVersion(final int schemaVersion) {
        return TableSqlBuilder.columnNames(columnDefinitionsForVersion(schemaVersion));
    }

    @Override
    public String[] getColumnTypes() {
        return columnTypesForVersion(SCHEMA_VERSION);
    }

    private static String[] columnTypesForVersion(final int schemaVersion) {
        return TableSqlBuilder.columnTypes(columnDefinitionsForVersion(schemaVersion));
    }

    @Override
    public void readFromCursor(final Cursor cursor) {
        final int schemaVersion = getSchemaVersion();
        // Each column is looked up by name with getColumnIndex, so the column order in the cursor
        // does not matter.
        if (schemaVersion >= 1) {
            firmwareImageId = CursorReader.getLongObj(cursor, "firmware_image_id");
            firmwareSetId = CursorReader.getLongObj(cursor, "firmware_set_id");
            image = cursor.getString(cursor.getColumnIndex("image"));
            modifiedDate = CursorReader.getLongObj(cursor, "modified_date");
            modifiedBy = cursor.getString(cursor.getColumnIndex("modified_by"));
            name = cursor.getString(cursor.getColumnIndex("name"));
            version = cursor.getString(cursor.getColumnIndex("version"));
            firmwareComponent = cursor.getInt(cursor.getColumnIndex("firmware_component"));
            ownerId = CursorReader.getLongObj(cursor, "owner_id");
            versionMajor = cursor.getInt(cursor.getColumnIndex("version_major"));
            versionMinor = cursor.getInt(cursor.getColumnIndex("version_minor"));
        }
        if (schemaVersion >= 2) {
            imageFormat = cursor.getString(cursor.getColumnIndex("image_format"));
            firmwareSetGuid = cursor.getString(cursor.getColumnIndex("firmware_set_guid"));
            recordId = CursorReader.getLongObj(cursor, "id");
        }
    }
}
