/*
 * Stand-in for Room's DBUtil (renamed package): runs a query on a database with its arguments bound.
 */
package app.dbutil;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import androidx.work.impl.WorkDatabase;

import app.sql.SqlQuery;

public final class DbUtils {
    private DbUtils() {
    }

    public static Cursor query(WorkDatabase database, SqlQuery query) {
        return database.getDatabase().rawQueryWithFactory(
            (db, driver, editTable, program) -> {
                query.bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            },
            query.getSql(), null, null);
    }
}
