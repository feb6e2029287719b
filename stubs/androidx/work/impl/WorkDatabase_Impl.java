/*
 * Stand-in for androidx.work.impl.WorkDatabase_Impl, the Room-generated implementation of
 * WorkManager's WorkDatabase, over an open SQLite database.
 */
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(SQLiteDatabase database) {
        super(database);
    }
}
