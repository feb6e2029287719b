/*
 * Maps one key/value metadata entry, tied to a cookie number, onto the tr_cookie_meta_data table
 * for the DatabaseRecord persistence layer. A row is identified by the pair of cookie number and
 * key. The where clause, its arguments and the primary key name all list those two columns in the
 * same order, and the column name and type arrays run in parallel.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

final class CookieMetaDataRow implements DatabaseRecord {
    private String key;
    private String value;
    private Integer cookieNumber;

    public final void setCookieNumber(Integer cookieNumber) {
        this.cookieNumber = cookieNumber;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    @Override
    public final String getPrimaryKeyName() {
        return "cookie_number, key";
    }

    @Override
    public final void readFromCursor(Cursor cursor) {
        // Each column is found by name, so the cursor's column order does not matter; the int from
        // getInt is autoboxed into the Integer field.
        setCookieNumber(cursor.getInt(cursor.getColumnIndex("cookie_number")));
        setKey(cursor.getString(cursor.getColumnIndex("key")));
        setValue(cursor.getString(cursor.getColumnIndex("value")));
    }

    @Override
    public final String[] getWhereArgs() {
        // The order must match the two placeholders in getWhereClause, cookie number first and
        // then key; a cookie number of 7 becomes the text "7".
        return new String[]{String.valueOf(this.cookieNumber), this.key};
    }

    public CookieMetaDataRow() {
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues row = new ContentValues();
        ContentValuesHelper.putInteger(row, "cookie_number", this.getCookieNumber());
        ContentValuesHelper.putString(row, "key", this.getKey());
        ContentValuesHelper.putString(row, "value", this.getValue());
        return row;
    }

    @Override
    public final String getWhereClause() {
        return "cookie_number = ? AND key = ?";
    }

    @Override
    public final String[] getColumnTypes() {
        // Index-aligned with getColumnNames: INTEGER(4) for cookie_number, TEXT for key and TEXT
        // for value.
        return new String[]{"INTEGER(4)", "TEXT", "TEXT"};
    }

    @Override
    public final String getTableName() {
        return "tr_cookie_meta_data";
    }

    public final Integer getCookieNumber() {
        return this.cookieNumber;
    }

    @Override
    public final String[] getColumnNames() {
        return new String[]{"cookie_number", "key", "value"};
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
