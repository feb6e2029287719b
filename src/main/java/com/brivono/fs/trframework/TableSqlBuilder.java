/*
 * Builds the SQL statements of schema creation and migration: CREATE TABLE from a DatabaseRecord
 * or from a map of column name to type, and the rename / copy / drop / add-column / index
 * statements the migrations list.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.Map;

/**
 * Static builders of SQL statement text. Table, column and index names are written as given.
 */
final class TableSqlBuilder
{
    private TableSqlBuilder()
    {
    }

    /**
     * CREATE TABLE for the record's table, its columns and types by index, and its
     * table-level primary key when it names one.
     */
    public static String createTableSql( DatabaseRecord record )
    {
        String[] names = record.getColumnNames();
        String[] types = record.getColumnTypes();
        return createTableSql( record.getTableName(), names, types, record.getPrimaryKeyName() );
    }

    /**
     * CREATE TABLE from a map of column name to type, in the map's iteration order; primaryKey
     * (column or comma-separated columns) may be null.
     */
    public static String createTable( String tableName, Map<String, String> columns, String primaryKey )
    {
        return createTableSql( tableName, columnNames( columns ), columnTypes( columns ), primaryKey );
    }

    private static String createTableSql( String tableName, String[] names, String[] types, String primaryKey )
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "CREATE TABLE " ).append( tableName ).append( " (" );
        for( int i = 0; i < names.length; i++ )
        {
            if( i > 0 )
            {
                sb.append( ", " );
            }
            sb.append( names[i] );
            if( types != null && i < types.length && types[i] != null )
            {
                sb.append( ' ' ).append( types[i] );
            }
        }

        if( primaryKey != null && primaryKey.length() > 0 )
        {
            sb.append( ", PRIMARY KEY (" ).append( primaryKey ).append( ')' );
        }

        sb.append( ");" );
        return sb.toString();
    }

    public static String dropTable( String tableName )
    {
        return "DROP TABLE IF EXISTS " + tableName + ";";
    }

    public static String renameTable( String fromName, String toName )
    {
        return "ALTER TABLE " + fromName + " RENAME TO " + toName + ";";
    }

    /**
     * Copies the listed columns of every row of fromTable into toTable; each name must exist in
     * both tables.
     */
    public static String copyColumns( String fromTable, String toTable, String[] columns )
    {
        String list = String.join( ", ", columns );
        return "INSERT INTO " + toTable + " (" + list + ") SELECT " + list + " FROM " + fromTable + ";";
    }

    public static String addColumn( String tableName, String columnName, String columnType )
    {
        return "ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType + ";";
    }

    public static String createIndexSql( String tableName, String indexName, String columnName )
    {
        return "CREATE INDEX IF NOT EXISTS " + indexName + " ON " + tableName + " (" + columnName + ");";
    }

    public static String dropIndexSql( String indexName )
    {
        return "DROP INDEX IF EXISTS " + indexName + ";";
    }

    /**
     * Appends the statements that rebuild the record's table in the record's layout: rename the
     * table aside, create it anew, copy the record's columns across, drop the old table.
     */
    public static void addRebuildTableSql( ArrayList<String> statements, DatabaseRecord record )
    {
        String tableName = record.getTableName();
        String oldName = tableName + "_old";
        statements.add( renameTable( tableName, oldName ) );
        statements.add( createTableSql( record ) );
        statements.add( copyColumns( oldName, tableName, record.getColumnNames() ) );
        statements.add( dropTable( oldName ) );
    }

    /** The map's keys (column names) in iteration order. */
    public static String[] columnNames( Map<String, String> columns )
    {
        return columns.keySet().toArray( new String[0] );
    }

    /** The map's values (column types) in iteration order. */
    public static String[] columnTypes( Map<String, String> columns )
    {
        return columns.values().toArray( new String[0] );
    }
}
