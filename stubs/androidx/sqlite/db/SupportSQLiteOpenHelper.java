/*
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (an AAR, not served): opens the database
 * for writing.
 */
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
