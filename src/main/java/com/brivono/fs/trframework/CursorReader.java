/*
 * Reads typed values from an Android Cursor by column name, giving back a caller-chosen default
 * when the cursor or name is null, the column is absent, or the cell is SQL NULL. The methods
 * ending in "Or" do the lookup. The shorter ones forward with a default of false, 0 or null. The
 * boolean, byte, int and primitive long variants build on the Boolean, Short, Integer and Long
 * lookups. getValueAt instead works by column index and picks the Java type from the cell's stored
 * type.
 */
package com.brivono.fs.trframework;

import android.database.Cursor;

final class CursorReader {
    /** Get boolean field. */
    public static boolean getBoolean(Cursor cursor, Object field) {
        // Absent, NULL and any stored value other than 1 all give false here.
        return getBooleanOr(cursor, field, false);
    }

    /** Get boolean object field, caller can check for null. */
    public static Boolean getBooleanObj(Cursor cursor, Object field) {
        return getBooleanObjOr(cursor, field, null);
    }

    /**
     * Follows the same steps as the other name-based readers: the field's toString() is the column
     * name, so any object naming a column can be passed, and a missing column (index below 0) or a
     * NULL cell leaves the default in place.
     */
    public static Boolean getBooleanObjOr(Cursor cursor, Object field, Boolean defaultValue) {
        Boolean result = defaultValue;
        if (cursor != null && field != null) {
            int columnIndex = cursor.getColumnIndex(field.toString());
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                // Only a stored 1 counts as true; 0, 2 or -1 all read as false.
                result = cursor.getInt(columnIndex) == 1;
            }
        }
        return result;
    }

    public static boolean getBooleanOr(Cursor cursor, Object field, boolean defaultValue) {
        // Passing null as the inner default lets a NULL or absent column be told apart from a
        // stored false before the primitive default is applied.
        Boolean result = getBooleanObjOr(cursor, field, null);
        return result != null ? result : defaultValue;
    }

    /** Get byte object field, caller can check for null. */
    public static Byte getByteObj(Cursor cursor, Object field) {
        return getByteOr(cursor, field, null);
    }

    /** Get byte object field, caller can check for null. */
    public static Byte getByteOr(Cursor cursor, Object field, Byte defaultValue) {
        Byte result = defaultValue;
        // The value is read as a Short and narrowed with byteValue, which keeps the low eight
        // bits, so a stored 300 comes back as 44.
        Short shortResult = getShortOr(cursor, field, null);
        if (shortResult != null) result = shortResult.byteValue();
        return result;
    }

    /** Get Double object field, caller can check for null. */
    public static Double getDoubleObj(Cursor cursor, Object field) {
        return getDoubleOr(cursor, field, null);
    }

    public static Double getDoubleOr(Cursor cursor, Object field, Double defaultValue) {
        Double result = defaultValue;
        if (cursor != null && field != null) {
            int columnIndex = cursor.getColumnIndex(field.toString());
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                result = cursor.getDouble(columnIndex);
            }
        }
        return result;
    }

    public static int getInt(Cursor cursor, Object field) {
        return getIntOr(cursor, field, 0);
    }

    public static int getIntOr(Cursor cursor, Object field, int defaultValue) {
        // A null from the inner lookup means absent or NULL and is swapped for the primitive
        // default, so getInt cannot tell a stored 0 from a missing column.
        Integer result = getIntegerOr(cursor, field, null);
        return result != null ? result : defaultValue;
    }

    /** Get Int object field, caller can check for null. */
    public static Integer getIntegerObj(Cursor cursor, Object field) {
        return getIntegerOr(cursor, field, null);
    }

    public static Integer getIntegerOr(Cursor cursor, Object field, Integer defaultValue) {
        Integer result = defaultValue;
        if (cursor != null && field != null) {
            int columnIndex = cursor.getColumnIndex(field.toString());
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                result = cursor.getInt(columnIndex);
            }
        }
        return result;
    }

    /** Get long field. */
    public static long getLong(Cursor cursor, Object field) {
        return getLongOr(cursor, field, 0L);
    }

    public static long getLongOr(Cursor cursor, Object field, long defaultValue) {
        Long result = getLongObjOr(cursor, field, null);
        return result != null ? result : defaultValue;
    }

    /** Get long object field, caller can check for null. */
    public static Long getLongObj(Cursor cursor, Object field) {
        return getLongObjOr(cursor, field, null);
    }

    public static Long getLongObjOr(Cursor cursor, Object field, Long defaultValue) {
        Long result = defaultValue;
        if (cursor != null && field != null) {
            int columnIndex = cursor.getColumnIndex(field.toString());
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                result = cursor.getLong(columnIndex);
            }
        }
        return result;
    }

    /** Get short object field, caller can check for null. */
    public static Short getShortOr(Cursor cursor, Object field, Short defaultValue) {
        Short result = defaultValue;
        if (cursor != null && field != null) {
            int columnIndex = cursor.getColumnIndex(field.toString());
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                result = cursor.getShort(columnIndex);
            }
        }
        return result;
    }

    /** Get generic byte array, caller must check for null. */
    public static byte[] getBlob(Cursor cursor, Object field) {
        return getBlobOr(cursor, field, null);
    }

    public static byte[] getBlobOr(Cursor cursor, Object field, byte[] defaultValue) {
        byte[] result = defaultValue;
        if (cursor != null && field != null) {
            int columnIndex = cursor.getColumnIndex(field.toString());
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                result = cursor.getBlob(columnIndex);
            }
        }
        return result;
    }

    public static String getString(Cursor cursor, Object field) {
        // The default is null, so callers must handle null for a missing column or a NULL cell.
        return getStringOr(cursor, field, null);
    }

    public static String getStringOr(Cursor cursor, Object field, String defaultValue) {
        String result = defaultValue;
        if (cursor != null && field != null) {
            int columnIndex = cursor.getColumnIndex(field.toString());
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                result = cursor.getString(columnIndex);
            }
        }
        return result;
    }

    /**
     * Unlike the name-based readers, a NULL cell gives null rather than the default; the default
     * survives only for an unrecognised type code or when the cursor throws.
     */
    public static Object getValueAt(Cursor cursor, int column, Object defaultValue) {
        Object result = defaultValue;
        try {
            int type = cursor.getType(column);
            switch (type) {
                case Cursor.FIELD_TYPE_NULL:
                    result = null;
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    // Integer cells always come back as Long and float cells as Double, whatever
                    // their size.
                    result = cursor.getLong(column);
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    result = cursor.getDouble(column);
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    result = cursor.getString(column);
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    result = cursor.getBlob(column);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            // Failures are logged rather than rethrown, and because the failing getter never
            // assigns, result still holds the default.
            DebugLogger.logError(CursorReader.class, "safeGet", ex);
        }
        return result;
    }

    public CursorReader() {
    }
}
