package com.brivono.fs.trframework;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

class DatabaseKeyHook implements SQLiteDatabaseHook {

    public DatabaseKeyHook() {}

    @Override
    public void preKey(final SQLiteDatabase database) {}

    @Override
    public void postKey(final SQLiteDatabase database) {

        System.currentTimeMillis();

        // migrates a database created by an older SQLCipher version
        final String migrationResult = DatabaseKeyHook.queryFirstString(database, "PRAGMA cipher_migrate");

        Integer.parseInt(migrationResult);

        System.currentTimeMillis();
    }

    /**
     * Returns the first column of the first row, or "" if there are no rows or the query throws.
     * The cursor is always closed.
     */
    private static String queryFirstString(final SQLiteDatabase db, final String sql) {

        Cursor cursor = null;
        String returnValue = "";

        try {

            cursor = db.rawQuery(sql, null);

            // get first row, or default value if no rows
            if (cursor.moveToFirst()) {
                returnValue = cursor.getString(0);
            }

        } catch (final Exception ex) {
            // ignored; the default value is returned
        } finally {
            DatabaseKeyHook.closeCursor(cursor);
        }

        return returnValue;
    }

    private static void closeCursor(final Cursor cursor) {

        try {

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        } catch (final Exception ignored) {
        }
    }
}
