/*
 * Adapts a DatabaseDefinition to sqlcipher's SQLiteOpenHelper: the definition supplies the name
 * and version, and each helper callback forwards to the matching definition method. On creation it
 * first builds every listed table, then lets the definition run its own setup. Every callback
 * failure is logged as a warning and not rethrown.
 */
package com.brivono.fs.trframework;

import android.content.Context;

import java.util.Vector;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Opens a sqlcipher database described by a DatabaseDefinition and creates its tables.
 */
class DatabaseHelper extends SQLiteOpenHelper
{
    private DatabaseDefinition definition;

    private void logSql( String sql )
    {
        AppLogger.logInfo( getClass(), "logSql", sql );
    }

    private void logException( String message, Throwable ex )
    {
        AppLogger.logWarning( getClass(), "logException", message, ex );
    }


    public DatabaseHelper( Context context, DatabaseDefinition def, boolean useEncryptedSqlite )
    {
        // A DatabaseKeyHook is passed only when encryption is requested; otherwise the hook
        // argument is null.
        super( context, def.getDatabaseName(), null, def.getVersion(), useEncryptedSqlite ? new DatabaseKeyHook() : null );
        this.definition = def;
    }


    @Override
    public void onCreate( SQLiteDatabase db )
    {
        try
        {
            // Create a table for each record type the definition lists.
            Vector<DatabaseRecord> tables = definition.getTables();
            int tableCount = tables.size();

            // Tables are created in list order before definition.onCreate, so that code can rely
            // on them; an exception ends the loop and skips definition.onCreate.
            for( int i = 0; i < tableCount; i++ )
            {
                String sql = TableSqlBuilder.createTableSql( tables.elementAt( i ) );
                logSql( sql );
                db.execSQL( sql );
            }

            definition.onCreate( db );
        }
        catch( Exception ex )
        {
            logException( "onCreate", ex );
        }
    }


    @Override
    public void onOpen( SQLiteDatabase db )
    {
        // The base class runs before the definition's hook.
        super.onOpen( db );
        try
        {
            definition.onOpen( db );
        }
        catch( Exception ex )
        {
            logException( "onOpen", ex );
        }

    }

    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion )
    {
        try
        {
            definition.onUpgrade( db, oldVersion, newVersion );
        }
        catch( Exception ex )
        {
            logException( "onUpgrade", ex );
        }
    }
}
