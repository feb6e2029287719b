/*
 * Static helpers that copy nullable values into Android ContentValues under a column key. The put
 * methods that take a column name skip the write when the values, the column or the value is null,
 * so the key stays absent. The WithKey methods use column.toString() as the key and store a null
 * value as given. putObject picks a WithKey method from the runtime class of the value, and for a
 * class it cannot map it logs a message and writes nothing.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;

/**
 * Final and with only static members, so it is used without creating instances.
 */
final class ContentValuesHelper {

    /**
     * Writes nothing when any argument is null, so a null field leaves the column out of the
     * insert or update instead of setting it to NULL; putLong, putInteger, putByte, putBoolean,
     * putBlob and putDouble below follow the same rule.
     */
    public static void putString(final ContentValues values, final String columnName,
                                 final String value) {
        if (values != null
                && columnName != null && value != null) {
            values.put(columnName, value);
        }
    }

    public static void putLong(final ContentValues values, final String columnName,
                               final Long value) {
        if (values != null
                && columnName != null && value != null) {
            values.put(columnName, value);
        }
    }

    public static void putInteger(final ContentValues values,
                                  final String columnName, final Integer value) {
        if (values != null
                && columnName != null && value != null) {
            values.put(columnName, value);
        }
    }

    public static void putByte(final ContentValues values, final String columnName,
                               final Byte value) {
        if (values != null
                && columnName != null && value != null) {
            values.put(columnName, value);
        }
    }

    public static void putBoolean(final ContentValues values,
                                  final String columnName, final Boolean value) {
        if (values != null
                && columnName != null && value != null) {
            values.put(columnName, value);
        }
    }

    public static void putBlob(final ContentValues values, final String columnName,
                               final byte[] value) {
        if (values != null
                && columnName != null && value != null) {
            values.put(columnName, value);
        }
    }

    public static void putDouble(final ContentValues values, final String columnName,
                                 final Double value) {
        if (values != null
                && columnName != null && value != null) {
            values.put(columnName, value);
        }
    }

    /**
     * The key is column.toString(), so any object whose string form is the column name, such as an
     * enum constant, can serve as the key; there is no null guard, so a null values or column
     * throws NullPointerException, while a null value is stored as SQL NULL.
     */
    public static void putStringWithKey(final ContentValues values,
                                        final Object column, final String value) {
        values.put(column.toString(), value);
    }

    public static void putLongWithKey(final ContentValues values, final Object column,
                                      final Long value) {
        values.put(column.toString(), value);
    }

    public static void putIntegerWithKey(final ContentValues values,
                                         final Object column, final Integer value) {
        values.put(column.toString(), value);
    }

    public static void putShortWithKey(final ContentValues values, final Object column,
                                       final Short value) {
        values.put(column.toString(), value);
    }

    public static void putByteWithKey(final ContentValues values, final Object column,
                                      final Byte value) {
        values.put(column.toString(), value);
    }

    public static void putBooleanWithKey(final ContentValues values,
                                         final Object column, final Boolean value) {
        values.put(column.toString(), value);
    }

    public static void putBlobWithKey(final ContentValues values, final Object column,
                                      final byte[] value) {
        values.put(column.toString(), value);
    }

    public static void putFloatWithKey(final ContentValues values, final Object column,
                                       final Float value) {
        values.put(column.toString(), value);
    }

    public static void putDoubleWithKey(final ContentValues values,
                                        final Object column, final Double value) {
        values.put(column.toString(), value);
    }

    /**
     * Stores the char as its integer UTF-16 code unit, for example 'A' becomes 65.
     */
    public static void putCharacterWithKey(final ContentValues values,
                                           final Object column, final Character value) {

        // A null character becomes an explicit NULL column rather than a missing key.
        if (value == null) {
            values.putNull(column.toString());
        } else {
            values.put(column.toString(), (int) value.charValue());
        }
    }

    public static void putObject(final ContentValues values, final Object column,
                                 final Object value) {
        // Null is stored as an explicit NULL here, unlike putString and the other column-name
        // helpers, which skip null values.
        if (value == null) {
            values.putNull(column.toString());
            return;
        }
        // Matching compares the exact runtime class with ==, so a value whose class is a subclass
        // of a listed type does not match that branch and falls through to the later checks.
        final Class<?> columnType = value.getClass();
        if (columnType == String.class) {
            putStringWithKey(values, column, (String) value);
        } else if (columnType == Long.class || columnType == long.class) {
            putLongWithKey(values, column, (Long) value);
        } else if (columnType == Integer.class || columnType == int.class) {
            putIntegerWithKey(values, column, (Integer) value);
        } else if (columnType == Short.class || columnType == short.class) {
            putShortWithKey(values, column, (Short) value);
        } else if (columnType == Byte.class || columnType == byte.class) {
            putByteWithKey(values, column, (Byte) value);
        } else if (columnType == Float.class || columnType == float.class) {
            putFloatWithKey(values, column, (Float) value);
        } else if (columnType == Double.class || columnType == Double.class) {
            putDoubleWithKey(values, column, (Double) value);
        } else if (columnType == Boolean.class || columnType == boolean.class) {
            putBooleanWithKey(values, column, (Boolean) value);
        } else if (columnType == byte[].class) {
            putBlobWithKey(values, column, (byte[]) value);
        } else if (columnType == Byte[].class) {
            // ContentValues takes only primitive byte arrays, so each boxed element is unboxed
            // into a new byte[] of the same length before the array is stored as a blob.
            final Byte[] byteArray = (Byte[]) value;
            final byte[] newByteArray = new byte[byteArray.length];
            for (int byteCounter = 0; byteCounter < byteArray.length; byteCounter++) {
                newByteArray[byteCounter] = byteArray[byteCounter].byteValue();
            }
            putBlobWithKey(values, column, newByteArray);
        } else if (columnType == Character.class || columnType == char.class) {
            putCharacterWithKey(values, column, (Character) value);
        } else if (columnType.isEnum()) {
            putStringWithKey(values, column, ((Enum<?>) value).name());
        } else {
            // Any other type is only logged and no key is put, so the column is left out of the
            // values.
            final String fieldType = String.valueOf(columnType);
            DebugLogger.logMessage(
                    ContentValuesHelper.class, "putObject", "Field Type " + fieldType
                            + " cannot be coerced into a type to put into ContentValues");
        }
    }

}
