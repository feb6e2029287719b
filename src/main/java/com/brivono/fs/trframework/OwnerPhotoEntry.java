/*
 * Maps one owner image between a tr_owner_photo row, keyed by owner id and name, and the JSON
 * image objects that OwnerEntry.fillFromJson reads. The image bytes are held in memory only, after
 * fillFromJson. OwnerEntry writes them to a file named by getImageFileName, and the table keeps
 * only owner id, name and update time.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Owner image record stored in the tr_owner_photo table and read from JSON.
 */
class OwnerPhotoEntry implements DatabaseRecord, JsonConvertible
{
    /**
     * Not read from JSON or set here; OwnerEntry sets it from its own id before it builds the file
     * name.
     */
    Long ownerId;
    String name;
    long lastUpdate;
    /**
     * Filled only from JSON and never stored in a column.
     */
    byte[] binaryData;


    /**
     * Returns all column names when the argument is 1 and an empty array for any other value;
     * getColumnNames always passes 1.
     */
    private String[] buildColumnNames( int excludeIfNo )
    {
        ArrayList<String> names = new ArrayList<>();
        if( excludeIfNo == 1 )
        {
            names.addAll( getColumnNameList() );
        }
        return TextCodecUtils.listToArray( names );
    }


    private String[] buildColumnTypes( int excludeIfNo )
    {
        ArrayList<String> types = new ArrayList<>();
        if( excludeIfNo == 1 )
        {
            types.addAll( getColumnTypeList() );
        }
        return TextCodecUtils.listToArray( types );
    }


    @Override
    public void readFromCursor( Cursor cursor )
    {
        ownerId = CursorReader.getLongObj( cursor, "owner_id" );
        name = cursor.getString( cursor.getColumnIndex( "name" ) );
        lastUpdate = cursor.getLong( cursor.getColumnIndex( "last_update" ) );
    }


    @Override
    public final String getPrimaryKeyName()
    {
        return "owner_id, name";
    }


    @Override
    public final String[] getWhereArgs()
    {
        // Order matches the two placeholders in getWhereClause: owner id first, then name.
        return new String[] { String.valueOf( ownerId ), name };
    }


    public OwnerPhotoEntry()
    {
    }


    private static ArrayList<String> getColumnNameList()
    {
        ArrayList<String> names = new ArrayList<>();
        names.add( "owner_id" );
        names.add( "name" );
        names.add( "last_update" );
        return names;
    }


    private static ArrayList<String> getColumnTypeList()
    {
        // Index-aligned with getColumnNameList: owner_id and last_update are INTEGER(8), name is
        // TEXT.
        ArrayList<String> types = new ArrayList<>();
        types.add( "INTEGER(8)");
        types.add( "TEXT");
        types.add( "INTEGER(8)");
        return types;
    }


    @Override
    public ContentValues toContentValues()
    {
        ContentValues values = new ContentValues();
        ContentValuesHelper.putLong( values, "owner_id", ownerId );
        ContentValuesHelper.putString( values, "name", name );
        ContentValuesHelper.putLong( values, "last_update", lastUpdate );
        return values;
    }


    @Override
    public final String getWhereClause()
    {
        return "owner_id = ? AND name = ?";
    }


    @Override
    public String[] getColumnTypes()
    {
        return buildColumnTypes( 1 );
    }


    @Override
    public final String getTableName()
    {
        return "tr_owner_photo";
    }


    @Override
    public final void fillFromJson( JSONObject json )
    {
        name = JsonFieldReader.readString( json, "Name" );
        binaryData = JsonFieldReader.readBytes( json, "BinaryData" );
        lastUpdate = JsonFieldReader.readTimestamp( json, "BinaryUpdateDate" );
    }


    public String getImageFileName()
    {
        // For owner 7 and name "front" this gives OwnerImage_7_front.
        return String.format( Locale.US, "OwnerImage_%d_%s", ownerId, name );
    }


    @Override
    public String[] getColumnNames()
    {
        return buildColumnNames( 1 );
    }


    @Override
    public String toString()
    {
        try
        {
            return String.format( Locale.US,
                                  "id: %s, ownerId: %s, name: %s, lastUpdate: %s",
                                  16842960, ownerId, name, DateTimeUtil.toUtcIso( lastUpdate ) );
        }
        catch( Exception ex )
        {
            return super.toString();
        }
    }
}
