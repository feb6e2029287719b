/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteOpenHelper
 * (net.zetetic:android-database-sqlcipher). SQLCipher's native library cannot load on the JVM, so
 * this opens the database through android.database.sqlite.SQLiteOpenHelper (Robolectric's SQLite
 * in tests) and hands its create, upgrade and open callbacks on to this class's. Encryption is
 * ignored: getWritableDatabase takes the password and does not use it, the file is plain SQLite,
 * and the SQLiteDatabaseHook (which SQLCipher runs around keying) is kept but never run.
 * Downgrades throw, as in SQLCipher and Android, since onDowngrade is not overridden.
 */
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

    private final AndroidHelper helper;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
            SQLiteDatabaseHook hook) {
        this.helper = new AndroidHelper(context, name, version);
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    /** Opens (creating or upgrading as needed) the database; the password is not used. */
    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        return wrap(helper.getWritableDatabase());
    }

    public synchronized void close() {
        helper.close();
        wrapped = null;
    }

    /** One wrapper per open Android database, so callbacks and callers see the same object. */
    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.getDelegate() != db) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }

    private final class AndroidHelper extends android.database.sqlite.SQLiteOpenHelper {

        AndroidHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onOpen(wrap(db));
        }
    }
}
