/*
 * Stand-in for WorkManager's Room database (an AAR, not served): the work tables in an
 * android.database.sqlite database (in memory unless one is given).
 */
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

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

    // assertNotMainThread: queries run on WorkManager's background executors, never the main thread.
    public void a() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    // getOpenHelper: the writable database is the one this stand-in holds.
    public SupportSQLiteOpenHelper h() {
        return () -> sql -> new CompiledStatement(database.compileStatement(sql));
    }

    /** A statement compiled by Android's SQLite, under androidx.sqlite's statement type. */
    public static final class CompiledStatement implements SupportSQLiteStatement {
        public final SQLiteStatement statement;

        CompiledStatement(SQLiteStatement statement) {
            this.statement = statement;
        }
    }
}
