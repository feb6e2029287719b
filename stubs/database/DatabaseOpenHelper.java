/*
 * Stand-in for androidx.sqlite's framework open helper (renamed package "database"): opens the
 * database at name (in memory when null) through Android's SQLite, with callback creating and
 * upgrading the schema; the database opened is kept in ref. allowDataLossOnRecovery is kept for
 * callers; Android's own recovery is used.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import holders.DatabaseRef;

public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final DatabaseRef ref;
    public final DatabaseConfig.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseOpenHelper(Context context, String name, DatabaseRef ref, DatabaseConfig.Callback callback,
            boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.ref = ref;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        ref.database = db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
