/*
 * Maps a single key/value string pair to a row of the tr_client_meta_data table, with the key as
 * primary key. A record reads itself from a cursor by column name and writes itself as
 * ContentValues. It also supplies a where clause with the key as its argument, so a caller can
 * target the matching row.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

class ClientMetaDataRecord implements DatabaseRecord {
        private String key;
        private String value;

        public void setKey(String value) {
            key = value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public void readFromCursor(Cursor cursor) {
            // Columns are looked up by name, so the cursor must include both "key" and "val".
            setKey(cursor.getString(cursor.getColumnIndex("key")));
            setValue(cursor.getString(cursor.getColumnIndex("val")));
        }

        public ClientMetaDataRecord(){}

        @Override
        public String getTableName() {
            return "tr_client_meta_data";
        }

        @Override
        public String[] getColumnNames() {
            return new String[]{"key", "val"};
        }

        @Override
        public String[] getColumnTypes() {
            return new String[]{"TEXT", "TEXT"};
        }

        @Override
        public String getPrimaryKeyName() {
            return "key";
        }

        @Override
        public String getWhereClause() {
            // The key travels as a bound argument from getWhereArgs, not inside the SQL text.
            return String.format("%s = ?", getPrimaryKeyName());
        }

        @Override
        public String[] getWhereArgs() {
            // Must stay aligned with the single placeholder in getWhereClause; the key is passed
            // as it is, including null.
            return new String[]{ getKey() };
        }

        @Override
        public ContentValues toContentValues() {
            ContentValues contentValues = new ContentValues();
            // These column names must match getColumnNames and readFromCursor, or values are
            // written to or read from the wrong column.
            ContentValuesHelper.putString(contentValues, "key", getKey());
            ContentValuesHelper.putString(contentValues, "val", getValue());

            return contentValues;
        }

        @Override
        public String toString() {
            try {
                // String concatenation prints null fields as "null".
                return "key=" + this.key + ", value=" + this.value;
            }catch (Exception e) {
                return super.toString();
            }

        }

    public String getKey() {
        return key;
    }
    public String getValue() {
            return value;
        }
    }
