// Stand-in for an obfuscated wrapper of a framework SQLite database (package E3), as a database
// library hands it to its callers; a is the wrapped database.
package E3;

import android.database.sqlite.SQLiteDatabase;

public class c_2 {
    public final SQLiteDatabase a;

    public c_2(SQLiteDatabase database) {
        this.a = database;
    }
}
