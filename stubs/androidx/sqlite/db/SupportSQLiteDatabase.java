/*
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase (an AAR, not served): the open database,
 * of which the tree only compiles statements.
 */
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
    SupportSQLiteStatement compileStatement(String sql);
}
