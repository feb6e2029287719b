/*
 * Stores a weekly access window for a device row in the dk_timed_access table: a time slot, start
 * and end times, and one enable flag per weekday. Column names and types both come from one
 * ordered definition map keyed by schema version, which keeps the two arrays aligned.
 * toContentValues and readFromCursor write and read the same columns when the version is at least
 * 1, and rows are matched by their autoincrement id.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

class TimedAccessEntry extends Object implements DatabaseRecord, JsonConvertible {

    Long id;
    Long deviceRowId;
    Integer timeSlot;
    Integer startTime;
    Integer endTime;

    private static String[] columnTypesFor(int schemaVersion) {

        Map<String, String> columns = columnDefinitions(schemaVersion);
        return TableSqlBuilder.columnTypes(columns);
    }

    private static String[] columnNamesFor(int schemaVersion) {

        Map<String, String> columns = columnDefinitions(schemaVersion);
        return TableSqlBuilder.columnNames(columns);
    }

    Boolean sundayEnabled;
    Boolean mondayEnabled;
    Boolean tuesdayEnabled;

    Boolean wednesdayEnabled;
    Boolean thursdayEnabled;
    Boolean fridayEnabled;

    Boolean saturdayEnabled;

    @Override
    public String getPrimaryKeyName() {
        // Returns null rather than a column name; the key is declared instead inside the id
        // column's own type string.
        return null;
    }


    private static Map<String, String> columnDefinitions(int schemaVersion)
    {
        // A LinkedHashMap keeps insertion order, which fixes the column order shared by the name
        // and type arrays; a plain HashMap would make that order unpredictable.
        Map<String, String> columns = new LinkedHashMap<String, String>();

        // Versions below 1 produce an empty map and therefore no columns.
        if(schemaVersion >=1) {
            // Rows are addressed by this autoincrement id through getWhereClause and getWhereArgs.
            columns.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
            columns.put("device_row_id", "INTEGER(8)");
            columns.put("time_slot", "INTEGER(4)");
            columns.put("start_time", "INTEGER(4)");
            columns.put("end_time", "INTEGER(4)");
            columns.put("sunday_enabled", "INTEGER(4)");
            columns.put("monday_enabled", "INTEGER(4)");
            columns.put("tuesday_enabled", "INTEGER(4)");
            columns.put("wednesday_enabled", "INTEGER(4)");
            columns.put("thursday_enabled", "INTEGER(4)");
            columns.put("friday_enabled", "INTEGER(4)");
            columns.put("saturday_enabled", "INTEGER(4)");
        }

        return columns;
    }


    @Override
    public String[] getWhereArgs() {
        // The single argument matches the one placeholder in getWhereClause; an id of 15 becomes
        // "15".
        return new String[] {
                String.valueOf(id),

        };
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues row = new ContentValues();

        // With getSchemaVersion returning 1 here, this branch runs, matching the version gate in
        // columnDefinitions.
        if (getSchemaVersion() >= 1) {
            ContentValuesHelper.putLong(row, "id", this.id);
            ContentValuesHelper.putLong(row, "device_row_id", this.deviceRowId);
            ContentValuesHelper.putInteger(row, "time_slot", this.timeSlot);
            ContentValuesHelper.putInteger(row, "start_time", this.startTime);
            ContentValuesHelper.putInteger(row, "end_time", this.endTime);
            // Weekday flags go into INTEGER(4) columns through putBoolean and are read back with
            // getBooleanObj.
            ContentValuesHelper.putBoolean(row, "sunday_enabled", this.sundayEnabled);
            ContentValuesHelper.putBoolean(row, "monday_enabled", this.mondayEnabled);
            ContentValuesHelper.putBoolean(row, "tuesday_enabled", this.tuesdayEnabled);
            ContentValuesHelper.putBoolean(row, "wednesday_enabled", this.wednesdayEnabled);
            ContentValuesHelper.putBoolean(row, "thursday_enabled", this.thursdayEnabled);
            ContentValuesHelper.putBoolean(row, "friday_enabled", this.fridayEnabled);
            ContentValuesHelper.putBoolean(row, "saturday_enabled", this.saturdayEnabled);
        }
        return row;
    }

    @Override
    public void readFromCursor(Cursor cursor) {

        if (getSchemaVersion() >= 1) {
            id = CursorReader.getLongObj(cursor, "id");
            deviceRowId = CursorReader.getLongObj(cursor, "device_row_id");
            timeSlot = CursorReader.getIntegerObj(cursor, "time_slot");
            startTime = CursorReader.getIntegerObj(cursor, "start_time");
            endTime = CursorReader.getIntegerObj(cursor, "end_time");
            sundayEnabled = CursorReader.getBooleanObj(cursor, "sunday_enabled");
            mondayEnabled = CursorReader.getBooleanObj(cursor, "monday_enabled");
            tuesdayEnabled = CursorReader.getBooleanObj(cursor, "tuesday_enabled");
            wednesdayEnabled = CursorReader.getBooleanObj(cursor, "wednesday_enabled");
            thursdayEnabled = CursorReader.getBooleanObj(cursor, "thursday_enabled");
            fridayEnabled = CursorReader.getBooleanObj(cursor, "friday_enabled");
            saturdayEnabled = CursorReader.getBooleanObj(cursor, "saturday_enabled");
        }
    }

    public TimedAccessEntry() {

    }

    @Override
    public String getWhereClause() {
        return "id = ?";
    }

    @Override
    public String[] getColumnTypes() {
        // Built from the version 1 definitions, so it lines up index by index with getColumnNames.
        return columnTypesFor(1);
    }

    @Override
    public String getTableName() {
        return "dk_timed_access";
    }

    public int getSchemaVersion()
    {
        return 1;
    }

    @Override
    public String[] getColumnNames() {

        return columnNamesFor(1);
    }
}
