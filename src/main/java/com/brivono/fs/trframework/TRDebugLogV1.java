/*
 * Represents one debug log entry: its time, severity, origin, message, serial numbers and context,
 * stored as a row of the tr_debug_log table. The same fields can be written to database values or
 * read back from a cursor. They can also be converted to a JSON object with capitalized keys, or
 * copied into a TRLogEntry together with a one-line text form from toString. Severity is kept as
 * the Level enum in memory and as its integer value in the table.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

class TRDebugLogV1 implements DatabaseRecord, JsonConvertible {
    private String action;
    private Long actionDuration;
    private String app;
    private String category;
    private Long deviceSerialNumber;
    private Long id;
    private Long keySerialNumber;
    private String logMessage;
    private String machineName;
    private String otherContext;
    private Level severity;
    private Long timestamp;

    /**
     * Error, Warning, Info and Debug become single letters and All stays "All". The default
     * branch, which prints the integer, is reached by none of the five current constants. A null
     * level throws.
     */
    public static final String levelToString(Level level) {
        switch (level) {
            case All:
                return "All";
            case Error:
                return "E";
            case Warning:
                return "W";
            case Info:
                return "I";
            case Debug:
                return "D";
            default:
                return String.valueOf(level.intVal());
        }
    }

    public String getAction() {
        return this.action;
    }

    public Long getActionDuration() {
        return this.actionDuration;
    }

    public String getApp() {
        return this.app;
    }

    public String getCategory() {
        return this.category;
    }

    public Long getDeviceSerialNumber() {
        return this.deviceSerialNumber;
    }

    public Long getId() {
        return this.id;
    }

    public Long getKeySerialNumber() {
        return this.keySerialNumber;
    }

    public String getLogMessage() {
        return this.logMessage;
    }

    public String getMachineName() {
        return this.machineName;
    }

    public String getOtherContext() {
        return this.otherContext;
    }

    public Level getSeverity() {
        return this.severity;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public String[] getColumnNames() {
        // Matched by position with getColumnTypes. The id column autoincrements.
        return new String[]{"id", "timestamp", "severity", "app", "category", "action", "log_message", "key_serial", "device_serial", "other_context", "machine_name", "action_duration"};
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String getWhereClause() {
        return "id = ?";
    }

    /**
     * No primary key name is given, though the where clause still selects rows by id.
     */
    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String getPrimaryKeyName() {
        return null;
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String[] getWhereArgs() {
        // String.valueOf on a null id gives the text "null".
        return new String[]{String.valueOf(getId())};
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public String[] getColumnTypes() {
        return new String[]{"INTEGER PRIMARY KEY AUTOINCREMENT", "INTEGER(8)", "INTEGER(4)", "TEXT", "TEXT", "TEXT", "TEXT", "INTEGER(8)", "INTEGER(8)", "TEXT", "TEXT", "INTEGER(8)"};
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String getTableName() {
        return "tr_debug_log";
    }

    public void setAction(String str) {
        this.action = str;
    }

    public void setActionDuration(Long l) {
        this.actionDuration = l;
    }

    public void setApp(String str) {
        this.app = str;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setDeviceSerialNumber(Long l) {
        this.deviceSerialNumber = l;
    }

    public void setId(Long l) {
        this.id = l;
    }

    public void setKeySerialNumber(Long l) {
        this.keySerialNumber = l;
    }

    public void setLogMessage(String str) {
        this.logMessage = str;
    }

    public void setMachineName(String str) {
        this.machineName = str;
    }

    public void setOtherContext(String str) {
        this.otherContext = str;
    }

    public void setSeverity(Level level) {
        this.severity = level;
    }

    public void setTimestamp(Long l) {
        this.timestamp = l;
    }

    /**
     * Formats the time in the device's default zone, then the level letter, category, action and
     * message. A Warning with category "ble", action "scan" and message "ok" ends in ",
     * W/ble:scan, ok". A null timestamp or severity throws, and the catch falls back to the
     * default Object text.
     */
    @Override // java.lang.Object
    public String toString() {
        try {
            Locale locale = Locale.US;
            return DateTimeUtil.formatDate(new Date(this.timestamp.longValue()), "yyyy-MM-dd HH:mm:ss.SSS", TimeZone.getDefault()) + ", " + levelToString(this.severity) + "/" + this.category + ":" + this.action + ", " + this.logMessage;
        } catch (Exception unused) {
            return super.toString();
        }
    }

    /**
     * Copies every field except id. Severity becomes its integer widened to long, such as Info to
     * 3, and formattedLogLine takes the toString text. A null severity throws here, since nothing
     * catches it.
     */
    public final TRLogEntry toLogEntry() {
        TRLogEntry entry = new TRLogEntry();
        entry.timestamp = this.timestamp;
        entry.severity = (long) this.severity.intVal();
        entry.app = this.app;
        entry.category = this.category;
        entry.action = this.action;
        entry.logMessage = this.logMessage;
        entry.keySerialNumber = this.keySerialNumber;
        entry.deviceSerialNumber = this.deviceSerialNumber;
        entry.otherContext = this.otherContext;
        entry.machineName = this.machineName;
        entry.actionDuration = this.actionDuration;
        entry.formattedLogLine = toString();
        return entry;
    }

    /**
     * Keys are capitalized names rather than the column names, and id is left out. The timestamp
     * goes through DateTimeUtil.formatUtcMillis as EntryDate, and Severity is passed as the Level
     * object itself, not its integer.
     */
    @Override // com.brivono.fs.trframework.JsonConvertible
    public final JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        JsonFieldReader.putField(json, "EntryDate", DateTimeUtil.formatUtcMillis(getTimestamp()));
        JsonFieldReader.putField(json, "Severity", getSeverity());
        JsonFieldReader.putField(json, "App", getApp());
        JsonFieldReader.putField(json, "Category", getCategory());
        JsonFieldReader.putField(json, "Action", getAction());
        JsonFieldReader.putField(json, "LogMessage", getLogMessage());
        JsonFieldReader.putField(json, "KeySerialNumber", getKeySerialNumber());
        JsonFieldReader.putField(json, "DeviceSerialNumber", getDeviceSerialNumber());
        JsonFieldReader.putField(json, "OtherContext", getOtherContext());
        JsonFieldReader.putField(json, "MachineName", getMachineName());
        JsonFieldReader.putField(json, "ActionDuration", getActionDuration());
        return json;
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        ContentValuesHelper.putLong(contentValues, "id", getId());
        ContentValuesHelper.putLong(contentValues, "timestamp", getTimestamp());
        // Severity is stored as its integer, so a null severity throws here, while every other
        // field is passed on as it is.
        ContentValuesHelper.putInteger(contentValues, "severity", Integer.valueOf(getSeverity().intVal()));
        ContentValuesHelper.putString(contentValues, "app", getApp());
        ContentValuesHelper.putString(contentValues, "category", getCategory());
        ContentValuesHelper.putString(contentValues, "action", getAction());
        ContentValuesHelper.putString(contentValues, "log_message", getLogMessage());
        ContentValuesHelper.putLong(contentValues, "key_serial", getKeySerialNumber());
        ContentValuesHelper.putLong(contentValues, "device_serial", getDeviceSerialNumber());
        ContentValuesHelper.putString(contentValues, "other_context", getOtherContext());
        ContentValuesHelper.putString(contentValues, "machine_name", getMachineName());
        ContentValuesHelper.putLong(contentValues, "action_duration", getActionDuration());
        return contentValues;
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public void readFromCursor(Cursor cursor) {
        setId(CursorReader.getLongObj(cursor, "id"));
        setTimestamp(CursorReader.getLongObj(cursor, "timestamp"));
        // The stored integer goes through Level.intToLevel, so any value outside 0 to 4 comes back
        // as Debug.
        setSeverity(Level.intToLevel(cursor.getInt(cursor.getColumnIndex("severity"))));
        setApp(cursor.getString(cursor.getColumnIndex("app")));
        setCategory(cursor.getString(cursor.getColumnIndex("category")));
        setAction(cursor.getString(cursor.getColumnIndex("action")));
        setLogMessage(cursor.getString(cursor.getColumnIndex("log_message")));
        setKeySerialNumber(CursorReader.getLongObj(cursor, "key_serial"));
        setDeviceSerialNumber(CursorReader.getLongObj(cursor, "device_serial"));
        setOtherContext(cursor.getString(cursor.getColumnIndex("other_context")));
        setMachineName(cursor.getString(cursor.getColumnIndex("machine_name")));
        setActionDuration(CursorReader.getLongObj(cursor, "action_duration"));
    }

    public enum Level {
        All(0),
        Error(1),
        Warning(2),
        Info(3),
        Debug(4);
        
        /**
         * The integer written to the severity column and copied into TRLogEntry; intToLevel maps
         * it back to a constant.
         */
        private int value;

        Level(int i) {
            this.value = i;
        }

        /**
         * 0 to 3 map to All, Error, Warning and Info. 4 and every other value, such as 7 or -1,
         * give Debug.
         */
        public static Level intToLevel(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                return Debug;
                            }
                            return Debug;
                        }
                        return Info;
                    }
                    return Warning;
                }
                return Error;
            }
            return All;
        }

        public final int intVal() {
            return this.value;
        }
    }

    /**
     * Leaves every field null until readFromCursor or the setters fill them.
     */
    public TRDebugLogV1() {
    }
}
