/*
 * Maps one remote programming cookie between a database row, a JSON object and ContentValues for
 * writing back. readFromCursor and toContentValues use the same five column names that
 * getColumnNames lists, in the order getColumnTypes gives their types, while fillFromJson reads
 * differently named JSON keys into the same fields. The cookie number is the primary key and fills
 * the single placeholder in getWhereClause.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Locale;

import org.json.JSONObject;

/**
 * This represents a remote programming cookie record from the database.
 */
class ModuleRecord implements DatabaseRecord, JsonConvertible
{
    /**
     * All numeric fields are boxed, so a value that is absent in the cursor or JSON can stay null.
     */
    private Long cookieNumber;
    private Long deviceSerialNumber;
    private byte[] data;
    private Long ownerId;
    private Long updatedSystemCode;

    /**
     * Cast all values from the given cursor to their matching java types.
     *
     * @param cursor results of a SELECT query
     */
    @Override
    public void readFromCursor(Cursor cursor)
    {
        this.cookieNumber = CursorReader.getLongObj(cursor,"number");
        this.deviceSerialNumber = CursorReader.getLongObj(cursor,"device_serial_number");
        this.data = CursorReader.getBlob(cursor,"data");
        this.ownerId = CursorReader.getLongObj(cursor,"owner_id");
        this.updatedSystemCode = CursorReader.getLongObj(cursor,"updated_system_code");

    }

    @Override
    public final String[] getWhereArgs()
    {
        // A null cookie number becomes the string "null" through String.valueOf.
        return new String[]{String.valueOf(getCookieNumber())};
    }


    /**
     * Empty constructor.
     */
    public ModuleRecord()
    {
    }

    @Override
    public final  String getPrimaryKeyName()
    {
        return "number";
    }

    /**
     * Create a content values object to persist a record to the database.
     */
    @Override
    public ContentValues toContentValues()
    {
        ContentValues cv = new ContentValues();
        ContentValuesHelper.putObject(cv, "number", this.getCookieNumber());
        ContentValuesHelper.putObject(cv, "device_serial_number", this.getDeviceSerialNumber());
        ContentValuesHelper.putObject(cv, "data", this.getData());
        ContentValuesHelper.putObject(cv, "owner_id", this.getOwnerId());
        ContentValuesHelper.putObject(cv, "updated_system_code", this.getUpdatedSystemCode());
        return cv;
    }

    @Override
    public final String getWhereClause()
    {
        return "number = ?";
    }

    @Override
    public String[] getColumnTypes()
    {
        // Long.SIZE / 8 evaluates to 8, so each numeric column is declared INTEGER(8); entries
        // must stay in the same order as getColumnNames.
        return new String[]{
                "INTEGER(" + Long.SIZE / 8 + ")",
                "INTEGER(" + Long.SIZE / 8 + ")",
                "BLOB",
                "INTEGER(" + Long.SIZE / 8 + ")",
                "INTEGER(" + Long.SIZE / 8 + ")"
        };
    }

    @Override
    public final String getTableName()
    {
        return "tr_remote_programming_cookie";
    }

    @Override
    public final void fillFromJson(JSONObject obj)
    {
        this.cookieNumber = JsonUtils.getLong(obj,"CookieNum");
        this.deviceSerialNumber = JsonUtils.getLong(obj,"DeviceSerialNumber");
        this.data = JsonUtils.getBytes(obj,"Data");
        this.ownerId = JsonUtils.getLong(obj,"Owner_ID");
        // NewSystemCode arrives as hex text, for example "1A2B" becomes 6699; text that is not hex
        // makes Long.parseLong throw NumberFormatException, which this method does not catch.
        String newSystemCode = JsonUtils.getString(obj,"NewSystemCode");
        this.updatedSystemCode = newSystemCode == null ? null : Long.parseLong(newSystemCode, 16);
    }

    public byte[] getData()
    {
        return data;
    }

    @Override
    public String[] getColumnNames() {
        return new String[]{"number", "device_serial_number", "data", "owner_id", "updated_system_code"};
    }

    public Long getDeviceSerialNumber()
    {
        return deviceSerialNumber;
    }
    public Long getCookieNumber()
    {
        return cookieNumber;
    }

    public Long getOwnerId()
    {
        return ownerId;
    }

    public Long getUpdatedSystemCode()
    {
        return updatedSystemCode;
    }


    @Override
    public String toString()
    {
        try
        {
            // Only the number and the hex data are printed; a null number prints as null, and any
            // exception falls back to Object.toString.
            return String.format(Locale.US, "number: %d, data: %s", cookieNumber,
                    TextCodecUtils.bytesToHex(data));
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }
}
