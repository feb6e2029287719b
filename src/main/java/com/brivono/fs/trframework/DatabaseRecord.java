/*
 * The one interface every database record class implements: it names the record's table and
 * columns, says how one row is keyed, and moves the record to and from a row.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A record stored as one row of one table. getColumnNames and getColumnTypes pair by index.
 */
interface DatabaseRecord
{
    String getTableName();

    /** Column names in table order. */
    String[] getColumnNames();

    /** Column types (SQL declarations such as "INTEGER(8)" or "TEXT"), paired by index with getColumnNames. */
    String[] getColumnTypes();

    /**
     * Column or comma-separated columns of a table-level PRIMARY KEY constraint, or null when the
     * key is declared in a column type (INTEGER PRIMARY KEY AUTOINCREMENT) or there is none.
     */
    String getPrimaryKeyName();

    /** Selection with ? placeholders matching this record's row. */
    String getWhereClause();

    /** Arguments for the placeholders of getWhereClause, in order. */
    String[] getWhereArgs();

    /** Sets the fields from the cursor's current row. */
    void readFromCursor( Cursor cursor );

    /** The values of one row to insert or update. */
    ContentValues toContentValues();
}
