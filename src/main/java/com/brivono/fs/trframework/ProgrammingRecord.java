package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Locale;

import org.json.JSONObject;

class ProgrammingRecord implements DatabaseRecord, JsonConvertible {
    private Long id;
    private Long deviceSerialNumber;
    private Long programmedOwnerId;
    private Long programmedSystemCode;
    private Long programmedDate;

    public ProgrammingRecord() {
    }

    public Long getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public Long getId() {
        return id;
    }

    public Long getProgrammedDate() {
        return programmedDate;
    }

    public Long getProgrammedOwnerId() {
        return programmedOwnerId;
    }

    public Long getProgrammedSystemCode() {
        return programmedSystemCode;
    }

    public void setDeviceSerialNumber(Long deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProgrammedDate(Long programmedDate) {
        this.programmedDate = programmedDate;
    }

    public void setProgrammedOwnerId(Long programmedOwnerId) {
        this.programmedOwnerId = programmedOwnerId;
    }

    public void setProgrammedSystemCode(Long programmedSystemCode) {
        this.programmedSystemCode = programmedSystemCode;
    }

    @Override
    public String toString() {
        try {
            return String.format(Locale.US, "deviceSerial: %d, updatedSystemCode: %X", deviceSerialNumber, programmedSystemCode);
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public void readFromCursor(Cursor cursor) {
        this.setId(CursorReader.getLongObj(cursor, "id"));
        this.setDeviceSerialNumber(CursorReader.getLongObj(cursor, "device_serial_number"));
        this.setProgrammedOwnerId(CursorReader.getLongObj(cursor, "programmed_owner_id"));
        this.setProgrammedSystemCode(CursorReader.getLongObj(cursor, "programmed_system_code"));
        this.setProgrammedDate(CursorReader.getLongObj(cursor, "programmed_date"));
    }

    @Override
    public String[] getColumnNames() {
        return new String[]{"id", "device_serial_number", "programmed_owner_id", "programmed_system_code", "programmed_date"};
    }

    @Override
    public String[] getColumnTypes() {
        return new String[]{"INTEGER PRIMARY KEY AUTOINCREMENT", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)"};
    }

    @Override
    public final String getPrimaryKeyName() {
        return null;
    }

    @Override
    public final String getTableName() {
        return "tr_remote_programming_completion";
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        ContentValuesHelper.putObject(values, "id", this.getId());
        ContentValuesHelper.putObject(values, "device_serial_number", this.getDeviceSerialNumber());
        ContentValuesHelper.putObject(values, "programmed_owner_id", this.getProgrammedOwnerId());
        ContentValuesHelper.putObject(values, "programmed_system_code", this.getProgrammedSystemCode());
        ContentValuesHelper.putObject(values, "programmed_date", this.getProgrammedDate());
        return values;
    }

    @Override
    public final JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "DeviceSerialNumber", deviceSerialNumber);
        JsonUtils.put(json, "ProgrammedDate", DateTimeUtil.formatUtcMillis(programmedDate));
        JsonUtils.put(json, "ProgrammedOwner_ID", programmedOwnerId);
        JsonUtils.put(json, "ProgrammedSystemCode", String.format(Locale.US, "%08X", programmedSystemCode));
        return json;
    }

    @Override
    public final String getWhereClause() {
        return "id = ?";
    }

    @Override
    public final String[] getWhereArgs() {
        return new String[]{String.valueOf(this.getId())};
    }
}
