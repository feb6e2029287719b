/*
 * Stand-in for androidx.sqlite's open-helper configuration (renamed package "database"): where the
 * database lives and how it is opened. callback creates and upgrades its schema.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseConfig {
    /** Creates the schema of a new database and upgrades an old one. */
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public final Context context;
    public final String name;
    public final Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;

    public DatabaseConfig(Context context, String name, Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
