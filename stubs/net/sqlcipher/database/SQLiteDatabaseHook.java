/*
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteDatabaseHook
 * (net.zetetic:android-database-sqlcipher). SQLCipher calls preKey and postKey around the keying
 * of an encrypted database. The stand-in SQLiteOpenHelper keys nothing (it ignores encryption),
 * so it never calls them.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
