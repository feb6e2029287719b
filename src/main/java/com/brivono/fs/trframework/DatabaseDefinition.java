/*
 * Supplies the name, version and table list that DatabaseHelper uses to open and create a
 * database, plus create, open and upgrade hooks that it calls after its own handling.
 */
package com.brivono.fs.trframework;

import java.util.Vector;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Describes a database for DatabaseHelper: its name, version, tables and lifecycle callbacks.
 */
interface DatabaseDefinition
{

    String getDatabaseName();


    Vector<DatabaseRecord> getTables();


    int getVersion();


    void onCreate( SQLiteDatabase db );


    void onOpen( SQLiteDatabase db );


    void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion );
}
