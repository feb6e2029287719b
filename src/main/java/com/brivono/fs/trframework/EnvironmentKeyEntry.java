/*
 * Maps one versioned environment key between the dk_environment_key table, JSON from the server,
 * and ContentValues for storage. The key version is the primary key and the data blob holds the
 * key bytes. Two JSON paths fill the same two fields: fillFromJson reads a parsed JSONObject,
 * while fillFromJsonReader streams the Version and Data names and decodes Data from Base64 itself.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import java.util.Locale;

import org.json.JSONObject;

/**
 * This represents an environment key record from the database.
 */
final class EnvironmentKeyEntry implements DatabaseRecord, JsonConvertible
{
    private Integer environmentKeyVersion;
    private byte[] data;

    public Integer getEnvironmentKeyVersion() {
        return environmentKeyVersion;
    }
    public void setEnvironmentKeyVersion(Integer environmentKeyVersion) {
        this.environmentKeyVersion = environmentKeyVersion;
    }
    public byte[] getData() {
        return data;
    }
    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public String[] getWhereArgs()
    {
        // A null version gives the key string "null".
        return new String[] { String.valueOf(this.getEnvironmentKeyVersion()) };
    }

    @Override
    public void readFromCursor(Cursor cursor)
    {
        // Columns are looked up by name, so their order in the query does not matter.
        this.setEnvironmentKeyVersion(cursor.getInt(cursor.getColumnIndex("environment_key_version")));
        this.setData(cursor.getBlob(cursor.getColumnIndex("data")));
    }

    @Override
    public String[] getColumnNames() {
        return new String[]{"environment_key_version", "data"};
    }

    /**
     * Empty constructor.
     */
    public EnvironmentKeyEntry()
    {
    }

    /**
     * Clears this object.
     */
    private void clear()
    {
        this.environmentKeyVersion = null;
        this.data = null;
    }

    @Override
    public String getPrimaryKeyName()
    {
        return "environment_key_version";
    }

    @Override
    public ContentValues toContentValues()
    {
        ContentValues cv = new ContentValues();
        ContentValuesHelper.putInteger(cv, "environment_key_version", this.getEnvironmentKeyVersion());
        ContentValuesHelper.putBlob(cv, "data", this.getData());
        return cv;
    }

    @Override
    public String getWhereClause()
    {
        return "environment_key_version = ?";
    }

    @Override
    public String[] getColumnTypes()
    {
        return new String[]{
                "INTEGER(4)",   // 4 == octets
                "BLOB"
        };
    }

    @Override
    public String getTableName()
    {
        return "dk_environment_key";
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public void fillFromJson(JSONObject obj)
    {
        // Unlike fillFromJsonReader, this does not clear first; each field is simply overwritten
        // with what JsonUtils returns.
        this.setData(JsonUtils.getBytes(obj,"Data"));
        this.setEnvironmentKeyVersion(JsonUtils.getInt(obj,"Version"));
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public void fillFromJsonReader(JsonReader reader)
    {
        try
        {
            // Clearing first means a stream without Version or Data leaves that field null instead
            // of keeping an older value.
            clear();
            if (reader != null)
            {
                reader.beginObject();
                while (reader.hasNext())
                {
                    String name = reader.nextName();
                    switch (name)
                    {
                        case "Version":
                        {
                            this.setEnvironmentKeyVersion(reader.nextInt());
                            break;
                        }
                        case "Data":
                        {
                            String strVal = reader.nextString();
                            if (strVal != null) {
                                // Data arrives as Base64 text; a malformed string makes
                                // Base64.decode throw IllegalArgumentException, which the catch
                                // below logs.
                                this.setData(Base64.decode(strVal, Base64.NO_WRAP));
                            }
                            break;
                        }
                        default:
                        {
                            // Unknown names are skipped so that extra fields in the object do not
                            // stop parsing.
                            reader.skipValue();
                            break;
                        }
                    }
                }
                reader.endObject();
            }
        }
        catch (Exception err)
        {
            // Errors are logged and swallowed, so fields read before the failure stay set and the
            // rest stay null.
            AppLogger.logErrorException(EnvironmentKeyEntry.class, "fillFromJsonReader", err);
        }
    }


    @Override
    public String toString()
    {
        try
        {
            return String.format(Locale.US, "version=%d, data=%s", this.environmentKeyVersion,
                    TextCodecUtils.bytesToHex(this.data));
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }
}
