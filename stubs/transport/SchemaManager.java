/*
 * Stand-in for the renamed datatransport SchemaManager: names the event database and the schema
 * version it is opened with, for the given context.
 */
package transport;

import android.content.Context;

public final class SchemaManager {
    // The event store's current schema version.
    public static final int SCHEMA_VERSION = 5;

    private final String databaseName;
    private final int schemaVersion;
    private final Context context;

    public SchemaManager(String databaseName, int schemaVersion, Context context) {
        this.databaseName = databaseName;
        this.schemaVersion = schemaVersion;
        this.context = context;
    }
}
