/*
 * Maps one owner record between three forms: a tr_owner_data row (toContentValues and
 * readFromCursor), a JSON object read by fillFromJson, and a shorter JSON status object built by
 * toJsonObject. Static methods return lists of SQL statements that move an existing table through
 * schema changes, either by adding columns or by rebuilding the table through rename, create, copy
 * and drop. fillFromJson also writes logo and image bytes to BinaryDataStore under names built
 * from the owner id. toJsonObject then checks whether those files exist to decide which update
 * times to report, so the id must be set before any file name is built.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Owner record stored in the tr_owner_data table and converted to and from JSON.
 */
class OwnerEntry implements DatabaseRecord, JsonConvertible
{
    private Long m_id;
    private String m_name;
    private String m_systemCode;
    private String m_address;
    private String m_webUrl;
    private String m_email;
    private String m_phone;
    private long m_lastLogoUpdate;
    /**
     * Nullable flags; toContentValues unboxes both of them, so they must be set before a record is
     * written.
     */
    private Boolean m_isInventoryOwner;
    private Boolean m_meteringRequired;
    /**
     * Photo entries from the JSON Images array; null until fillFromJson runs, or when no list
     * comes back. This record's own columns never store them.
     */
    ArrayList<OwnerPhotoEntry> images;


    public Long getId()
    {
        return m_id;
    }


    public String getName()
    {
        return m_name;
    }


    public String getAddress()
    {
        return m_address;
    }


    /**
     * Builds a new mutable map on each call with the first schema's eight columns, which lack
     * web_url and both flag columns; getColumnTypesV2 adds to its own copy, so no two callers
     * share one map.
     */
    private static Map<String, String> getColumnTypeMap()
    {
        Map<String, String> columnTypes = new HashMap<>();
        columnTypes.put( "id", "INTEGER PRIMARY KEY AUTOINCREMENT" );
        columnTypes.put( "name", "TEXT" );
        columnTypes.put( "system_code", "TEXT" );
        columnTypes.put( "address", "TEXT" );
        columnTypes.put( "email", "TEXT" );
        columnTypes.put( "phone", "TEXT" );
        columnTypes.put( "last_logo_update", "INTEGER(8)" );
        columnTypes.put( "logo_path", "TEXT" );
        return columnTypes;
    }


    /**
     * The same eight names as getColumnTypeMap's keys, in a fixed order; getDowngradeSqlV8 copies
     * exactly these columns from the old table.
     */
    private static String[] baseColumnNames()
    {
        return new String[] { "id", "name", "system_code", "address", "email", "phone", "last_logo_update", "logo_path" };
    }


    /**
     * Gives one statement from TableSqlBuilder.addColumn that adds web_url to the existing table
     * without rebuilding it.
     */
    public static ArrayList<String> getUpgradeSqlV8()
    {
        ArrayList<String> sql = new ArrayList<String>();
        sql.add( TableSqlBuilder.addColumn( "tr_owner_data", "web_url", "TEXT" ) );
        return sql;
    }


    /**
     * First-schema types plus web_url as TEXT; getDowngradeSqlV12 recreates the table from this map.
     */
    private static Map<String, String> getColumnTypesV2()
    {
        Map<String, String> columnTypes = getColumnTypeMap();
        columnTypes.put( "web_url", "TEXT" );
        return columnTypes;
    }


    private static String[] getColumnNamesV3()
    {
        return new String[] { "id", "name", "system_code", "address", "email", "phone", "last_logo_update", "logo_path", "web_url" };
    }


    /**
     * The four statements must run in this order. Renaming first frees the tr_owner_data name for
     * the new table, the copy reads from the renamed table, and dropping it last keeps the old
     * rows until they have been copied. The recreated table has only the first-schema columns.
     */
    public static ArrayList<String> getDowngradeSqlV8()
    {
        final String newTableName = "tr_owner_data";
        final String tempTableName = "tr_owner_data_old_v2";

        ArrayList<String> sql = new ArrayList<String>();
        sql.add( TableSqlBuilder.renameTable( newTableName, tempTableName ) );
        sql.add( TableSqlBuilder.createTable( newTableName, getColumnTypeMap(), null ) );
        sql.add( TableSqlBuilder.copyColumns( tempTableName, newTableName, baseColumnNames() ) );
        sql.add( TableSqlBuilder.dropTable( tempTableName ) );
        return sql;
    }

    /**
     * Adds both flag columns as INTEGER(1); readFromCursor reads a stored 1 as true and any other
     * value as false.
     */
    public static ArrayList<String> getUpgradeSqlV12()
    {
        ArrayList<String> sql = new ArrayList<String>();
        sql.add( TableSqlBuilder.addColumn( "tr_owner_data", "is_inventory_owner", "INTEGER(1)" ) );
        sql.add( TableSqlBuilder.addColumn( "tr_owner_data", "metering_required", "INTEGER(1)" ) );
        return sql;
    }

    /**
     * The same rename, create, copy and drop sequence as getDowngradeSqlV8, but with its own
     * temporary table name and with web_url in the recreated table.
     */
    public static ArrayList<String> getDowngradeSqlV12()
    {
        final String newTableName = "tr_owner_data";
        final String tempTableName = "tr_owner_data_old_v3";

        ArrayList<String> sql = new ArrayList<String>();
        sql.add( TableSqlBuilder.renameTable( newTableName, tempTableName ) );
        sql.add( TableSqlBuilder.createTable( newTableName, getColumnTypesV2(), null ) );
        sql.add( TableSqlBuilder.copyColumns( tempTableName, newTableName, getColumnNamesV3() ) );
        sql.add( TableSqlBuilder.dropTable( tempTableName ) );
        return sql;
    }

    @Override
    public ContentValues toContentValues()
    {
        // Flags are stored as 1 or 0; the ternaries below unbox the Boolean fields, so neither may
        // be null when this runs.
        ContentValues values = new ContentValues();
        ContentValuesHelper.putLong( values, "id", getId() );
        ContentValuesHelper.putString( values, "name", getName() );
        ContentValuesHelper.putString( values, "system_code", getSystemCode() );
        ContentValuesHelper.putString( values, "address", getAddress() );
        ContentValuesHelper.putString( values, "web_url", getWebUrl() );
        ContentValuesHelper.putString( values, "email", getEmail() );
        ContentValuesHelper.putString( values, "phone", getPhone() );
        ContentValuesHelper.putLong( values, "last_logo_update", getLastLogoUpdate() );
        ContentValuesHelper.putInteger( values, "is_inventory_owner", getIsInventoryOwner() ? 1 : 0 );
        ContentValuesHelper.putInteger( values, "metering_required", getMeteringRequired() ? 1 : 0 );
        return values;
    }


    @Override
    public void readFromCursor( Cursor cursor )
    {
        // Reads each column by name, so the cursor must include every column read here, web_url
        // and both flags included.
        setId( CursorReader.getLongObj( cursor, "id" ) );
        setName( cursor.getString( cursor.getColumnIndex( "name" ) ) );
        setSystemCode( cursor.getString( cursor.getColumnIndex( "system_code" ) ) );
        setAddress( cursor.getString( cursor.getColumnIndex( "address" ) ) );
        setWebUrl( cursor.getString( cursor.getColumnIndex( "web_url" ) ) );
        setEmail( cursor.getString( cursor.getColumnIndex( "email" ) ) );
        setPhone( cursor.getString( cursor.getColumnIndex( "phone" ) ) );
        setLastLogoUpdate( cursor.getLong( cursor.getColumnIndex( "last_logo_update" ) ) );
        setIsInventoryOwner( cursor.getInt( cursor.getColumnIndex( "is_inventory_owner" ) ) == 1 );
        setMeteringRequired( cursor.getInt( cursor.getColumnIndex( "metering_required" ) ) == 1 );
    }


    @Override
    public final String getWhereClause()
    {
        return "id = ?";
    }


    @Override
    public final String[] getWhereArgs()
    {
        // The only argument, filling the single placeholder in getWhereClause; the id must already
        // be set to match the intended row.
        return new String[] { String.valueOf( getId() ) };
    }


    @Override
    public final String getPrimaryKeyName()
    {
        return null;
    }


    @Override
    public String[] getColumnNames()
    {
        // Index-aligned with getColumnTypes, eleven entries each; a new column must go into both
        // arrays at the same position.
        return new String[] { "id", "name", "system_code", "address", "email", "phone", "last_logo_update", "logo_path", "web_url", "is_inventory_owner", "metering_required" };
    }


    @Override
    public String[] getColumnTypes()
    {
        return new String[] { "INTEGER PRIMARY KEY AUTOINCREMENT", "TEXT", "TEXT", "TEXT", "TEXT", "TEXT", "INTEGER(8)", "TEXT", "TEXT", "INTEGER(1)", "INTEGER(1)" };
    }


    @Override
    public final String getTableName()
    {
        return "tr_owner_data";
    }


    /**
     * @param id the m_id to set
     */
    public void setId( Long id )
    {
        this.m_id = id;
    }


    /**
     * @param name the m_name to set
     */
    public void setName( String name )
    {
        this.m_name = name;
    }

    /**
     * @param phone the m_phone to set
     */
    public void setPhone( String phone )
    {
        this.m_phone = phone;
    }

    /**
     * @param systemCode the m_systemCode to set
     */
    public void setSystemCode( String systemCode )
    {
        this.m_systemCode = systemCode;
    }


    /**
     * @param webUrl the m_webUrl to set
     */
    public void setWebUrl( String webUrl )
    {
        this.m_webUrl = webUrl;
    }


    /**
     * @param address the m_address to set
     */
    public void setAddress( String address )
    {
        this.m_address = address;
    }


    /**
     * @param email the m_email to set
     */
    public void setEmail( String email )
    {
        this.m_email = email;
    }


    /**
     * @param lastLogoUpdate the m_lastLogoUpdate to set
     */
    public void setLastLogoUpdate( long lastLogoUpdate )
    {
        this.m_lastLogoUpdate = lastLogoUpdate;
    }

    public void setMeteringRequired( Boolean meteringRequired )
    {
        m_meteringRequired = meteringRequired;
    }

    public void setIsInventoryOwner( Boolean isInventoryOwner )
    {
        m_isInventoryOwner = isInventoryOwner;
    }


    public OwnerEntry()
    {
    }


    @Override
    public final void fillFromJson( JSONObject json )
    {
        // The id is read first because getLogoFileName and each image's file name depend on it
        // later in this method.
        setId( JsonFieldReader.readLong( json, "ID" ) );
        setName( JsonFieldReader.readString( json, "Name" ) );
        setSystemCode( JsonFieldReader.readString( json, "SystemCode" ) );
        setAddress( JsonFieldReader.readString( json, "Address" ) );
        setWebUrl( JsonFieldReader.readString( json, "WebUrl" ) );
        setEmail( JsonFieldReader.readString( json, "Email" ) );
        setPhone( JsonFieldReader.readString( json, "Phone" ) );
        setIsInventoryOwner( JsonFieldReader.readBoolean( json, "IsInventoryOwner" ) );
        setMeteringRequired( JsonFieldReader.readBoolean( json, "MeteringRequired" ) );


        // Codes of eight or more characters are kept unchanged; a shorter one such as "1A" parses
        // as 26 and becomes "0000001A".
        if( m_systemCode != null && m_systemCode.length() < 8 )
        {
            // Short system codes are read as hex and rewritten as an 8-digit, 0-padded HEX string.
            m_systemCode = String.format( Locale.US, "%08X", ParseUtils.parseLongRadixOrDefault( m_systemCode, 16, 0L ) );
        }

        // The logo update time comes from the Logo object even when it carries no BinaryData; a
        // file is written only when bytes are present.
        JSONObject jsonLogo = JsonFieldReader.readObject( json, "Logo" );
        if( jsonLogo != null )
        {
            byte[] binaryData = JsonFieldReader.readBytes( jsonLogo, "BinaryData" );
            long binaryDataUpdate = JsonFieldReader.readTimestamp( jsonLogo, "BinaryUpdateDate" );
            setLastLogoUpdate( binaryDataUpdate );
            if( binaryData != null )
            {
                BinaryDataStore.saveFile( getLogoFileName(), binaryData );
            }
        }

        JSONArray jsonImages = JsonFieldReader.readArray( json, "Images" );
        images = JsonFieldReader.readList( OwnerPhotoEntry.class, jsonImages );
        // readList may hand back null, so the loop is guarded.
        if( images != null )
        {
            for( OwnerPhotoEntry image : images )
            {
                // ownerId is assigned before getImageFileName, whose result includes it; owner 12
                // with image "front" gives OwnerImage_12_front.
                image.ownerId = m_id;
                // Only images that have bytes and a name with no '/', '\' or NUL are written; the
                // rest keep their entry but get no file.
                if( image.binaryData != null && isPlainFileName( image.getImageFileName() ) )
                {
                    BinaryDataStore.saveFile( image.getImageFileName(), image.binaryData );
                }
            }
        }
    }


    @Override
    public final JSONObject toJsonObject()
    {
        // Only ID, Logo and Images are written; name, contact fields and flags are left out.
        JSONObject json = new JSONObject();
        JsonFieldReader.putField( json, "ID", m_id );

        // Sends 0 as the logo update time when no logo file is stored, even if m_lastLogoUpdate is
        // set.
        long binaryUpdateMillis = BinaryDataStore.fileExists( getLogoFileName() ) ? m_lastLogoUpdate : 0;
        JSONObject jsonLogo = new JSONObject();
        JsonFieldReader.putField( jsonLogo, "BinaryUpdateDate", DateTimeUtil.formatUtcMillis( binaryUpdateMillis ) );
        JsonFieldReader.putField( json, "Logo", jsonLogo );

        // only report the last update for images that we have images for
        JSONArray jsonImages = new JSONArray();
        if( images != null )
        {
            for( OwnerPhotoEntry image : images )
            {
                JSONObject jsonImage = new JSONObject();
                JsonFieldReader.putField( jsonImage, "Name", image.name );
                JsonFieldReader.putField( jsonImage, "BinaryUpdateDate", DateTimeUtil.formatUtcMillis( BinaryDataStore.fileExists( image.getImageFileName() ) ? image.lastUpdate : 0L ) );
                jsonImages.put( jsonImage );
            }
        }

        // Images is always present, as an empty array when no images were loaded.
        JsonFieldReader.putField( json, "Images", jsonImages );

        return json;
    }


    /**
     * @return the m_systemCode
     */
    public String getSystemCode()
    {
        return m_systemCode;
    }


    /**
     * @return the m_phone
     */
    public String getPhone()
    {
        return m_phone;
    }


    public String getWebUrl()
    {
        return m_webUrl;
    }


    /**
     * @return the m_email
     */
    public String getEmail()
    {
        return m_email;
    }


    /**
     * @return the m_lastLogoUpdate
     */
    public long getLastLogoUpdate()
    {
        return m_lastLogoUpdate;
    }


    public Boolean getMeteringRequired() { return m_meteringRequired; }

    public Boolean getIsInventoryOwner() { return m_isInventoryOwner; }

    public String getLogoFileName()
    {
        // For id 42 this gives OwnerLogo_42; Locale.US keeps the digits in ASCII form whatever the
        // device locale.
        return String.format( Locale.US, "OwnerLogo_%d", m_id );
    }


    private static boolean isPlainFileName( String fileName )
    {
        // Returns false for null; otherwise true only when the name has no forward slash,
        // backslash or NUL character.
        return fileName != null
                && fileName.indexOf( '/' ) < 0
                && fileName.indexOf( '\\' ) < 0
                && fileName.indexOf( '\0' ) < 0;
    }


    @Override
    public String toString()
    {
        // Any exception thrown while building the text falls back to Object.toString.
        try
        {
            return String.format( Locale.US,
                                  "id: %s, name: %s, systemCode: %s, phone: %s, address: %s, webUrl: %s, lastLogoUpdate: %s",
                                  m_id, m_name, m_systemCode, m_phone, m_address, m_webUrl, DateTimeUtil.toUtcIso( m_lastLogoUpdate ) );
        }
        catch( Exception ex )
        {
            return super.toString();
        }
    }
}
