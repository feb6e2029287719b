/*
 * Stand-in for Room's RoomSQLiteQuery (renamed package): an SQL string with its bound arguments,
 * taken with acquire and given back with release.
 */
package app.sql;

import android.database.sqlite.SQLiteProgram;

public final class SqlQuery {
    private final String sql;
    private final Object[] arguments;
    private boolean released;

    private SqlQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount];
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(sql, argumentCount);
    }

    public String getSql() {
        return sql;
    }

    // Indexes are 1-based, as in SQL.
    public void bindNull(int index) {
        arguments[index - 1] = null;
    }

    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    /** Binds the arguments to a compiled statement. */
    public void bindTo(SQLiteProgram program) {
        if (released) {
            throw new IllegalStateException("Query already released");
        }
        for (int i = 0; i < arguments.length; i++) {
            Object value = arguments[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    public void release() {
        released = true;
    }
}
