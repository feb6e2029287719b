/*
 * Holds one firmware set and moves it between three forms: a JSON object through fillFromJson, a
 * SQLite row through toContentValues and readFromCursor, and a sideloaded firmware file through
 * createFromUri. columnMap describes the table for each schema version, and the column names, the
 * types, and the upgrade and downgrade SQL are all derived from it. getSchemaVersion picks which
 * columns are written and read and which key selects the row: version 2 keys on the auto-increment
 * id held in rowId, version 1 on firmwareSetId. The images list belongs to the set, and
 * fillFromJson and setImages refill it instead of replacing it.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

class FirmwareSet implements DatabaseRecord, JsonConvertible {
    private Long firmwareSetId;
    private String description;
    private String version;
    private String modifiedBy;
    private Long modifiedDate;
    private String product;
    private Long ownerId;
    private String source;
    private String guid;
    /**
     * Final, so getImages hands out the same list for the object's whole life, and changes made
     * through that list are seen by the set.
     */
    private final ArrayList<FirmwareImage> images = new ArrayList<>();
    /**
     * Local key stored in column id under schema version 2; it stays null until readFromCursor
     * fills it.
     */
    private Long rowId;

    public FirmwareSet() {
    }

    /**
     * toContentValues, readFromCursor and the key methods all branch on this, so raising it
     * changes both the columns written and the row key used.
     */
    public final int getSchemaVersion() {
        return 2;
    }

    private static String[] columnDefinitions(int schemaVersion) {
        return TableSqlBuilder.columnTypes(columnMap(schemaVersion));
    }

    /**
     * Rebuilds the table for version 2. The existing table is renamed aside, a fresh one is
     * created with the version-2 columns, the version-1 columns are copied over, and the renamed
     * table is dropped. The rename has to come first so the new table can take the name.
     */
    public static ArrayList<String> getUpgradeSqlV15() {
        ArrayList<String> statements = new ArrayList<>();
        statements.add(TableSqlBuilder.renameTable("tr_firmware_set", "tr_firmware_set_old_v1"));
        statements.add(TableSqlBuilder.createTable("tr_firmware_set", columnMap(2), null));
        // source and guid are not in the copied list, so migrated rows get no value for them from
        // the old table.
        statements.add(TableSqlBuilder.copyColumns("tr_firmware_set_old_v1", "tr_firmware_set", columnNames(1)));
        statements.add(TableSqlBuilder.dropTable("tr_firmware_set_old_v1"));
        return statements;
    }

    /**
     * Reverse of the upgrade: the table is recreated with the version-1 columns and only those are
     * copied, which drops source, guid and id from every row.
     */
    public static ArrayList<String> getDowngradeSqlV15() {
        ArrayList<String> statements = new ArrayList<>();
        statements.add(TableSqlBuilder.renameTable("tr_firmware_set", "tr_firmware_set_old_v2"));
        statements.add(TableSqlBuilder.createTable("tr_firmware_set", columnMap(1), null));
        statements.add(TableSqlBuilder.copyColumns("tr_firmware_set_old_v2", "tr_firmware_set", columnNames(1)));
        statements.add(TableSqlBuilder.dropTable("tr_firmware_set_old_v2"));
        return statements;
    }

    private static String[] columnNames(int schemaVersion) {
        return TableSqlBuilder.columnNames(columnMap(schemaVersion));
    }

    /**
     * A LinkedHashMap keeps put order, so each version's columns come out in the order listed,
     * with the version-2 columns after the version-1 ones. A version below 1 gives an empty map.
     */
    private static Map<String, String> columnMap(int schemaVersion) {
        Map<String, String> columns = new LinkedHashMap<>();
        if (schemaVersion >= 1) {
            columns.put("firmware_set_id", "INTEGER(8)");
            columns.put("desc", "TEXT");
            columns.put("modified_date", "INTEGER(8)");
            columns.put("modified_by", "TEXT");
            columns.put("product", "TEXT");
            columns.put("version", "TEXT");
            columns.put("owner_id", "INTEGER(8)");
        }
        if (schemaVersion >= 2) {
            columns.put("source", "TEXT");
            columns.put("guid", "TEXT");
            columns.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
        }
        return columns;
    }

    @Override
    public final String getTableName() {
        return "tr_firmware_set";
    }

    @Override
    public String[] getColumnTypes() {
        return columnDefinitions(2);
    }

    @Override
    public String[] getColumnNames() {
        return columnNames(2);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        int schemaVersion = getSchemaVersion();
        if (schemaVersion >= 1) {
            ContentValuesHelper.putLong(values, "firmware_set_id", this.firmwareSetId);
            ContentValuesHelper.putString(values, "desc", this.description);
            ContentValuesHelper.putLong(values, "modified_date", this.modifiedDate);
            ContentValuesHelper.putString(values, "modified_by", this.modifiedBy);
            // The "_" prefix is removed again by substring(1) in readFromCursor, so the two must
            // change together. An empty product is stored as "_", and a null product is stored as
            // "_null" and reads back as null.
            ContentValuesHelper.putString(values, "product", "_" + this.product);
            ContentValuesHelper.putString(values, "version", this.version);
            ContentValuesHelper.putLong(values, "owner_id", this.ownerId);
        }
        if (schemaVersion >= 2) {
            ContentValuesHelper.putString(values, "source", this.source);
            ContentValuesHelper.putString(values, "guid", this.guid);
            ContentValuesHelper.putLong(values, "id", this.rowId);
        }
        return values;
    }

    @Override
    public final void fillFromJson(JSONObject json) {
        this.firmwareSetId = JsonUtils.readLong(json, "FirmwareSet_ID");
        this.description = JsonUtils.readString(json, "Description");
        this.version = JsonUtils.readString(json, "Version");
        this.modifiedBy = JsonUtils.readString(json, "ModifiedBy");
        this.modifiedDate = JsonUtils.readDate(json, "ModifedDate");
        this.product = JsonUtils.readString(json, "Product");
        this.version = JsonUtils.readString(json, "Version");
        this.source = JsonUtils.readString(json, "Source");
        // Sets read from JSON default to "Server" when no source is read, whereas createFromUri
        // marks its sets "SideLoad".
        if (this.source == null) {
            this.source = "Server";
        }
        // The list is cleared first so a repeated fill replaces images rather than appending them;
        // when parseList returns null the list stays empty.
        this.images.clear();
        ArrayList<FirmwareImage> images = JsonUtils.parseList(FirmwareImage.class, JsonUtils.readArray(json, "Images"));
        if (images != null) {
            this.images.addAll(images);
        }
    }

    @Override
    public void readFromCursor(Cursor cursor) {
        int schemaVersion = getSchemaVersion();
        if (schemaVersion >= 1) {
            this.firmwareSetId = CursorReader.getLongObj(cursor, "firmware_set_id");
            this.description = cursor.getString(cursor.getColumnIndex("desc"));
            this.modifiedDate = CursorReader.getLongObj(cursor, "modified_date");
            this.modifiedBy = cursor.getString(cursor.getColumnIndex("modified_by"));
            String storedProduct = cursor.getString(cursor.getColumnIndex("product"));
            // A stored "_" reads back as an empty string, as with the empty product that
            // createFromUri sets.
            this.product = storedProduct == null || "_null".equals(storedProduct) ? null : storedProduct.substring(1);
            this.version = cursor.getString(cursor.getColumnIndex("version"));
            this.ownerId = CursorReader.getLongObj(cursor, "owner_id");
        }
        if (schemaVersion >= 2) {
            this.source = cursor.getString(cursor.getColumnIndex("source"));
            this.guid = cursor.getString(cursor.getColumnIndex("guid"));
            this.rowId = CursorReader.getLongObj(cursor, "id");
        }
    }

    @Override
    public final String[] getWhereArgs() {
        // Under schema version 2 rows are matched on rowId, and String.valueOf turns a null rowId
        // into the text "null".
        if (getSchemaVersion() == 1) {
            return new String[]{String.valueOf(this.firmwareSetId)};
        }
        return new String[]{String.valueOf(this.rowId)};
    }

    @Override
    public final String getWhereClause() {
        if (getSchemaVersion() == 1) {
            return "firmware_set_id = ?";
        }
        return "id = ?";
    }

    /**
     * Version 2 has no separate key column; rows are selected by "id = ?" through getWhereClause.
     */
    @Override
    public final String getPrimaryKeyName() {
        if (getSchemaVersion() == 1) {
            return "firmware_set_id";
        }
        return null;
    }

    public String getDescription() {
        return this.description;
    }

    public Long getFirmwareSetId() {
        return this.firmwareSetId;
    }

    public ArrayList<FirmwareImage> getImages() {
        return this.images;
    }

    public String getProduct() {
        return this.product;
    }

    public String getVersion() {
        return this.version;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getSource() {
        return this.source;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setImages(ArrayList<FirmwareImage> images) {
        // Copies the caller's elements into the owned list, so later changes to the caller's list
        // do not reach this set; a null argument throws from addAll.
        this.images.clear();
        this.images.addAll(images);
    }

    /**
     * Builds an unsaved set holding a single image from a firmware file. It returns null when the
     * bytes cannot be read or FirmwareHeader.parse rejects them; otherwise it fills the metadata
     * from the header and embeds the whole file.
     */
    public static FirmwareSet createFromUri(Context context, Uri uri) {
        byte[] data = FileUriResolver.readBytes(context, uri);
        if (data == null) {
            return null;
        }
        FirmwareHeader header = FirmwareHeader.parse(data);
        if (header == null) {
            return null;
        }
        FirmwareSet result = new FirmwareSet();
        result.description = FileUriResolver.getFileName(context, uri);
        result.firmwareSetId = 0L;
        // The version text is major.minor from the header, e.g. 3 and 12 give "3.12"; Locale.US
        // keeps the digits ASCII.
        result.version = String.format(Locale.US, "%d.%d", header.versionMajor, header.versionMinor);
        result.product = "";
        result.modifiedDate = System.currentTimeMillis();
        result.modifiedBy = "DKFramework Import";
        result.source = "SideLoad";
        // The image also gets this GUID in firmwareSetGuid, because firmwareSetId is 0 for every
        // sideloaded set and cannot tell sets apart.
        result.guid = TextCodecUtils.randomUuidString();

        FirmwareImage image = new FirmwareImage();
        image.setFirmwareComponent(Integer.valueOf(header.component.getComponentIndex()));
        image.setFirmwareImageId(0L);
        image.setFirmwareSetId(result.firmwareSetId);
        image.setModifiedBy(result.modifiedBy);
        image.setModifiedDate(result.modifiedDate);
        image.setName(header.name);
        image.setVersion(result.version);
        image.setVersionMajor(header.versionMajor);
        image.setVersionMinor(header.versionMinor);
        image.setImageFormat("Binary");
        // The entire file, header included, is stored Base64-encoded with default flags, which
        // insert line breaks.
        image.setImage(Base64.encodeToString(data, Base64.DEFAULT));
        image.firmwareSetGuid = result.guid;

        result.images.add(image);
        return result;
    }

    @Override
    public String toString() {
        try {
            // A null id or version prints as "null", and any formatting exception falls back to
            // Object.toString.
            return String.format(Locale.US, "id: %d, version: %s", this.firmwareSetId, this.version);
        } catch (Exception ex) {
            return super.toString();
        }
    }
}
