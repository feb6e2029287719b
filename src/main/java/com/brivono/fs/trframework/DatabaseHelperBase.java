/*
 * Base of DatabaseManager: holds the shared instance, opens the database the subclass defines
 * (the subclass is the DatabaseDefinition) through the SQLCipher open helper DatabaseHelper, and
 * gives the subclass generic query, insert, update and delete helpers over DatabaseRecord rows.
 * Failures inside the helpers are logged and the helper returns its default, as the rest of the
 * database code does.
 */
package com.brivono.fs.trframework;

import android.content.Context;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;

abstract class DatabaseHelperBase implements DatabaseDefinition {

    /** The shared instance, set by a successful open. DatabaseManager.getInstance casts it. */
    static DatabaseHelperBase instance;

    private Context context;

    /** Kept so that the database can be reopened after closeDatabase. */
    private String password;

    private DatabaseHelper helper;

    protected Context getContext() {
        return context;
    }

    /**
     * Opens (creating or upgrading to getVersion) this database with the given password and makes
     * this the shared instance. Returns null on success, or the error built by buildError.
     */
    synchronized TRError open(Context context, String password) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.password = password;
        try {
            closeDatabase();
            helper = null;
            SQLiteDatabase.loadLibs(this.context);
            openDatabase();
        } catch (Exception ex) {
            logError("open", ex);
            closeDatabase();
            return buildError(this.context, getClass(), ex.getMessage());
        }
        instance = this;
        return null;
    }

    /** The open database; opens it again if it was closed. */
    protected synchronized SQLiteDatabase openDatabase() {
        if (helper == null) {
            helper = new DatabaseHelper(context, this, true);
        }
        return helper.getWritableDatabase(password);
    }

    /** Closes the database connection; the next query opens it again. */
    public synchronized void closeDatabase() {
        if (helper != null) {
            helper.close();
        }
    }

    /** Closes the database and deletes its file, so the next query starts with a new, empty one. */
    protected synchronized void deleteDatabase() {
        closeDatabase();
        helper = null;
        context.deleteDatabase(getDatabaseName());
    }

    /**
     * Builds the error for a database that could not be opened, which SQLCipher reports when the
     * password does not match. The message is the underlying error's when one is given.
     */
    public static TRError buildError(Context context, Class<?> databaseClass, String initialError) {
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("DatabaseClass", databaseClass.getSimpleName());
        DatabaseHelperBase db = instance;
        if (context != null && db != null && databaseClass.isInstance(db)) {
            info.put("DatabasePath", context.getDatabasePath(db.getDatabaseName()).getAbsolutePath());
        }
        return new TRError(TRFrameworkError.TRFrameworkErrorInitFailureIncorrectPassword, initialError, null, null, info);
    }

    public static TRError buildError(Context context, Class<?> databaseClass) {
        return buildError(context, databaseClass, null);
    }

    // region records

    private static <T extends DatabaseRecord> T newRecord(Class<T> recordClass) throws Exception {
        Constructor<T> constructor = recordClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /** The first matching row of the record's table, or null. */
    protected <T extends DatabaseRecord> T queryFirst(Class<T> recordClass, String where, String[] whereArgs, String orderBy) {
        ArrayList<T> rows = queryList(recordClass, where, whereArgs, orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The matching rows of the record's table, each read into a new record; limit as SQL LIMIT text. */
    protected <T extends DatabaseRecord> ArrayList<T> queryList(Class<T> recordClass, String where, String[] whereArgs,
            String orderBy, String limit) {
        ArrayList<T> rows = new ArrayList<T>();
        Cursor cursor = null;
        try {
            String table = newRecord(recordClass).getTableName();
            cursor = openDatabase().query(table, null, where, whereArgs, null, null, orderBy, limit);
            while (cursor.moveToNext()) {
                T row = newRecord(recordClass);
                row.readFromCursor(cursor);
                rows.add(row);
            }
        } catch (Exception ex) {
            logError("queryList", ex);
        } finally {
            closeCursor(cursor);
        }
        return rows;
    }

    /** Inserts the record and returns it as stored (with the keys the table assigned), or null. */
    protected <T extends DatabaseRecord> T insertRecord(Class<T> recordClass, T record) {
        try {
            long rowId = openDatabase().insert(record.getTableName(), null, record.toContentValues());
            if (rowId != -1) {
                return queryFirst(recordClass, "rowid = ?", new String[] { String.valueOf(rowId) }, null);
            }
        } catch (Exception ex) {
            logError("insertRecord", ex);
        }
        return null;
    }

    /** Inserts all the records in one transaction. */
    protected <T extends DatabaseRecord> void insertRecords(Class<T> recordClass, ArrayList<T> records) {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            db.beginTransaction();
            for (T record : records) {
                db.insert(record.getTableName(), null, record.toContentValues());
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            logError("insertRecords", ex);
        } finally {
            endTransaction(db);
        }
    }

    /** Updates the record's row (matched by its where clause), or inserts it when there is none. */
    protected <T extends DatabaseRecord> void upsertRecord(Class<T> recordClass, T record) {
        SQLiteDatabase db = null;
        try {
            db = openDatabase();
            db.beginTransaction();
            int updated = db.update(record.getTableName(), record.toContentValues(), record.getWhereClause(), record.getWhereArgs());
            if (updated == 0) {
                db.insert(record.getTableName(), null, record.toContentValues());
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            logError("upsertRecord", ex);
        } finally {
            endTransaction(db);
        }
    }

    /** Deletes the record's row, matched by its where clause. */
    protected <T extends DatabaseRecord> void deleteRecord(Class<T> recordClass, T record) {
        deleteRows(record.getTableName(), record.getWhereClause(), record.getWhereArgs());
    }

    // endregion

    // region tables and SQL

    protected void deleteRows(String table, String where, String[] whereArgs) {
        try {
            openDatabase().delete(table, where, whereArgs);
        } catch (Exception ex) {
            logError("deleteRows", ex);
        }
    }

    protected void clearTable(String table) {
        deleteRows(table, null, null);
    }

    /** Counts the table's rows matching where (all rows when where is null or empty). */
    protected int countRows(String table, String where, String[] whereArgs) {
        String sql = "SELECT COUNT(*) FROM " + table;
        if (where != null && where.length() > 0) {
            sql += " WHERE " + where;
        }
        Long count = queryLong(sql, whereArgs, Long.valueOf(0));
        return count == null ? 0 : count.intValue();
    }

    /**
     * LIMIT text for the rows of a range: from position start up to, not including, position
     * end, so (0, 100) gives the first 100 rows.
     */
    protected String buildLimit(long start, long end) {
        return start + "," + Math.max(0L, end - start);
    }

    protected void executeSql(String sql) {
        try {
            logSql(sql);
            openDatabase().execSQL(sql);
        } catch (Exception ex) {
            logError("executeSql", ex);
        }
    }

    protected void executeSql(String sql, String[] bindArgs) {
        try {
            logSql(sql);
            openDatabase().execSQL(sql, bindArgs == null ? new Object[0] : bindArgs);
        } catch (Exception ex) {
            logError("executeSql", ex);
        }
    }

    /** Runs the query on the given database and returns the first column of the first row as text, or defaultValue. */
    protected String executeQuery(SQLiteDatabase db, String sql, String[] selectionArgs, String defaultValue) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, selectionArgs);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception ex) {
            logError("executeQuery", ex);
        } finally {
            closeCursor(cursor);
        }
        return defaultValue;
    }

    protected String queryString(String sql, String[] selectionArgs, String defaultValue) {
        try {
            return executeQuery(openDatabase(), sql, selectionArgs, defaultValue);
        } catch (Exception ex) {
            logError("queryString", ex);
            return defaultValue;
        }
    }

    protected Long queryLong(String sql, String[] selectionArgs, Long defaultValue) {
        Cursor cursor = null;
        try {
            cursor = openDatabase().rawQuery(sql, selectionArgs);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ex) {
            logError("queryLong", ex);
        } finally {
            closeCursor(cursor);
        }
        return defaultValue;
    }

    protected int queryInt(String sql, int defaultValue) {
        Long value = queryLong(sql, null, null);
        return value == null ? defaultValue : value.intValue();
    }

    protected byte[] queryBytes(String sql, byte[] defaultValue) {
        Cursor cursor = null;
        try {
            cursor = openDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getBlob(0);
            }
        } catch (Exception ex) {
            logError("queryBytes", ex);
        } finally {
            closeCursor(cursor);
        }
        return defaultValue;
    }

    /** The first column of every row, skipping NULLs. */
    protected ArrayList<Long> queryLongList(String sql, String[] selectionArgs) {
        ArrayList<Long> values = new ArrayList<Long>();
        Cursor cursor = null;
        try {
            cursor = openDatabase().rawQuery(sql, selectionArgs);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0)) {
                    values.add(cursor.getLong(0));
                }
            }
        } catch (Exception ex) {
            logError("queryLongList", ex);
        } finally {
            closeCursor(cursor);
        }
        return values;
    }

    /** Ends a transaction begun on db; db is null when opening failed before it began. */
    protected void endTransaction(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Exception ex) {
                logError("endTransaction", ex);
            }
        }
    }

    /** Logs that a method changed a table; nothing else in the framework watches tables. */
    protected void notifyTableChanged(String table, String method) {
        AppLogger.logInfo(getClass(), method, "Table changed: " + table);
    }

    // endregion

    protected void logSql(String sql) {
        AppLogger.logInfo(getClass(), "logSql", sql);
    }

    protected void logError(String method, Exception ex) {
        AppLogger.logErrorException(getClass(), method, ex);
    }

    private static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
