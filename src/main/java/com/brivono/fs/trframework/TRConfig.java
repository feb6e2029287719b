/*
 * Represents one configuration entry, a key plus one value of a chosen type, stored as a row of
 * the tr_config table. Each value setter also sets the type tag. The tag then picks which field
 * toContentValues writes into the val column and which parser readFromCursor applies. Booleans
 * have no type of their own: they are stored as Integer 1 or 0.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

final class TRConfig implements DatabaseRecord {
    private byte[] blobValue;
    private Double doubleValue;
    /**
     * Records which value field is current. Setters change it but leave the other value fields as
     * they were, so only the field named here is meaningful.
     */
    private FieldType type;
    private Integer intValue = null;
    private Long longValue = null;
    private String stringValue = null;
    private String key = null;

    public enum FieldType {
        Integer,
        Long,
        String,
        Blob,
        Double
    }

    public TRConfig() {
    }

    public TRConfig(String str, String str2) {
        setKey(str);
        setStringValue(str2);
    }

    public TRConfig(String str, byte[] bytes) {
        setKey(str);
        setBlobValue(bytes);
    }

    public TRConfig(String str, double d) {
        setKey(str);
        setDoubleValue(d);
    }

    public TRConfig(String str, int i) {
        setKey(str);
        setIntValue(i);
    }

    public TRConfig(String str, long j) {
        setKey(str);
        setLongValue(j);
    }

    public TRConfig(String str, boolean z) {
        setKey(str);
        setBooleanValue(z);
    }

    /**
     * Used only by toString. A blob becomes hex text. A null type makes the switch throw, which
     * toString catches and answers with the default Object text.
     */
    private String valueAsString() {
        switch (this.type) {
            case Integer:
                return String.valueOf(getIntValue());
            case Long:
                return String.valueOf(getLongValue());
            case String:
                return getStringValue();
            case Blob:
                return TextCodecUtils.bytesToHex(getBlobValue());
            case Double:
                return String.valueOf(getDoubleValue());
            default:
                return "null";
        }
    }

    public final byte[] getBlobValue() {
        return this.blobValue;
    }

    /**
     * Returns null when no integer was ever set, and true only for exactly 1, so a stored 2 reads
     * as false.
     */
    public final Boolean getBooleanValue() {
        Integer num = this.intValue;
        if (num == null) {
            return null;
        }
        return Boolean.valueOf(num.intValue() == 1);
    }

    /**
     * Unboxes without a check, so it throws NullPointerException when no double was set;
     * getIntValue and getLongValue behave the same way.
     */
    public final double getDoubleValue() {
        return this.doubleValue.doubleValue();
    }

    /**
     * Unlike getDoubleValue, a missing double gives 0.0f instead of throwing.
     */
    public final float getFloatValue() {
        Double d = this.doubleValue;
        if (d != null) {
            return (float) d.doubleValue();
        }
        return 0.0f;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getIntValue() {
        return this.intValue.intValue();
    }

    public final long getLongValue() {
        return this.longValue.longValue();
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final FieldType getType() {
        return this.type;
    }

    /**
     * Throws when no integer was set, where getBooleanValue would return null.
     */
    public final boolean isTrue() {
        return this.intValue.intValue() == 1;
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String[] getColumnNames() {
        // Matched by position with getColumnTypes: id TEXT, type INTEGER(4), val TEXT.
        return new String[]{"id", "type", "val"};
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String getWhereClause() {
        return "id = ?";
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String getPrimaryKeyName() {
        return "id";
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String[] getWhereArgs() {
        // Supplies the key as the single argument for the "id = ?" clause.
        return new String[]{this.key};
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String[] getColumnTypes() {
        return new String[]{"TEXT", "INTEGER(4)", "TEXT"};
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final String getTableName() {
        return "tr_config";
    }

    public final void setBlobValue(byte[] bytes) {
        setType(FieldType.Blob);
        this.blobValue = bytes;
    }

    /**
     * The result has type Integer, so a boolean read back from the table comes back as an Integer
     * entry holding 1 or 0.
     */
    public final void setBooleanValue(boolean z) {
        setIntValue(z ? 1 : 0);
    }

    public final void setDoubleValue(double d) {
        setType(FieldType.Double);
        this.doubleValue = Double.valueOf(d);
    }

    public final void setIntValue(int i) {
        setType(FieldType.Integer);
        this.intValue = Integer.valueOf(i);
    }

    public final void setKey(String str) {
        this.key = str;
    }

    public final void setLongValue(long j) {
        setType(FieldType.Long);
        this.longValue = Long.valueOf(j);
    }

    public final void setStringValue(String str) {
        setType(FieldType.String);
        this.stringValue = str;
    }

    public final void setType(FieldType fieldType) {
        this.type = fieldType;
    }

    @Override // java.lang.Object
    public String toString() {
        try {
            String key = getKey();
            FieldType type = getType();
            String valueAsString = valueAsString();
            return "field=" + key + ", type=" + type + ", value=" + valueAsString;
        } catch (Exception unused) {
            return super.toString();
        }
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        ContentValuesHelper.putString(contentValues, "id", getKey());
        // The enum constant's name is stored, and readFromCursor turns it back with
        // FieldType.valueOf, so renaming a constant makes existing rows unreadable. A record with
        // no type set fails here.
        ContentValuesHelper.putString(contentValues, "type", getType().name());
        switch (this.type) {
            case Integer:
                ContentValuesHelper.putInteger(contentValues, "val", Integer.valueOf(getIntValue()));
                break;
            case Long:
                ContentValuesHelper.putLong(contentValues, "val", Long.valueOf(getLongValue()));
                break;
            case String:
                ContentValuesHelper.putString(contentValues, "val", getStringValue());
                break;
            case Blob:
                ContentValuesHelper.putBlob(contentValues, "val", getBlobValue());
                break;
            case Double:
                ContentValuesHelper.putDouble(contentValues, "val", Double.valueOf(getDoubleValue()));
                break;
            default:
                break;
        }
        return contentValues;
    }

    @Override // com.brivono.fs.trframework.DatabaseRecord
    public final void readFromCursor(Cursor cursor) {
        setKey(cursor.getString(cursor.getColumnIndex("id")));
        // A type name that matches no constant throws IllegalArgumentException.
        setType(FieldType.valueOf(cursor.getString(cursor.getColumnIndex("type"))));
        // All value fields are cleared first, so values from this object's earlier use do not
        // remain beside the newly read one.
        this.intValue = null;
        this.longValue = null;
        this.stringValue = null;
        this.blobValue = null;
        this.doubleValue = null;
        int columnIndex = cursor.getColumnIndex("val");
        switch (this.type) {
            case Integer:
                // Numeric values are read as text and parsed, so "42" becomes 42, and non-numeric
                // text throws NumberFormatException.
                setIntValue(Integer.parseInt(cursor.getString(columnIndex)));
                return;
            case Long:
                setLongValue(Long.parseLong(cursor.getString(columnIndex)));
                return;
            case String:
                setStringValue(cursor.getString(columnIndex));
                return;
            case Blob:
                // Only blobs are read with getBlob; every other type goes through getString.
                setBlobValue(cursor.getBlob(columnIndex));
                return;
            case Double:
                setDoubleValue(Double.parseDouble(cursor.getString(columnIndex)));
                return;
            default:
                return;
        }
    }
}
