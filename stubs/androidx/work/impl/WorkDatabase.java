/*
 * Stand-in for WorkManager's Room database (an AAR, not served): the work tables in an
 * android.database.sqlite database (in memory unless one is given).
 */
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public abstract class WorkDatabase {
    private final SQLiteDatabase database;

    protected WorkDatabase() {
        this(SQLiteDatabase.create(null));
    }

    protected WorkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    // assertNotSuspendingTransaction: a query needs the database still open.
    public void b() {
        if (!database.isOpen()) {
            throw new IllegalStateException("Cannot access database on a closed database");
        }
    }
}
