/*
 * Stand-in for androidx.sqlite's SupportSQLiteStatement (an AAR, not served): a compiled statement.
 * The tree calls none of its members; it only caches and hands statements back.
 */
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
}
