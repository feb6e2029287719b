/*
 * DatabaseManager's migrations: a database taken down to version 11 by onUpgrade's downgrade
 * steps and reopened is upgraded to the current version with its rows, and ends with the tables
 * and columns of a fresh create. (Versions 1 to 10 are left out: on the way up tr_owner_data gets
 * web_url twice, and tr_device_entity and tr_beacon their version 2 columns twice.)
 */
package com.brivono.fs.trframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetStatics() {
        TRFramework.resetSharedFramework(context);
        DatabaseHelperBase.instance = null;
    }

    @Test
    public void upgradeFromVersion11KeepsRowsAndMatchesAFreshCreate() {
        assertNull(DatabaseManager.openShared(context, "token"));
        DatabaseManager manager = DatabaseManager.getInstance();
        SQLiteDatabase db = manager.openDatabase();
        Map<String, TreeSet<String>> fresh = schema(db);

        manager.onUpgrade(db, 17, 11);
        db.execSQL("PRAGMA user_version = 11");
        assertFalse(schema(db).get("tr_cookie").contains("owner_id INTEGER(8)"));
        db.execSQL("INSERT INTO tr_cookie (number, type, system_code, device_name, set_id) "
                + "VALUES (7, 51, 4660, 'Front door', 'S1')");
        db.execSQL("INSERT INTO tr_owner_data (id, name, web_url) VALUES (3, 'Acme', 'https://acme.example')");

        // The next start finds version 11 on disk and upgrades it.
        manager.closeDatabase();
        DatabaseHelperBase.instance = null;
        assertNull(DatabaseManager.openShared(context, "token"));
        manager = DatabaseManager.getInstance();
        db = manager.openDatabase();

        assertEquals(Long.valueOf(17), manager.queryLong("PRAGMA user_version", null, null));
        assertEquals(fresh, schema(db));
        TrCookieRecord cookie = manager.getCookieForSystemCode(4660);
        assertEquals("Front door", cookie.getDeviceName());
        assertEquals("S1", cookie.getSetId());
        ArrayList<OwnerEntry> owners = manager.getOwners();
        assertEquals(1, owners.size());
        assertEquals("https://acme.example", owners.get(0).getWebUrl());
    }

    /** Each table's columns as "name type", by table name. */
    private static Map<String, TreeSet<String>> schema(SQLiteDatabase db) {
        Map<String, TreeSet<String>> tables = new TreeMap<>();
        ArrayList<String> names = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' "
                + "AND name NOT IN ('sqlite_sequence', 'android_metadata')", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        for (String name : names) {
            TreeSet<String> columns = new TreeSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + name + ")", null)) {
                while (c.moveToNext()) {
                    columns.add(c.getString(c.getColumnIndex("name")) + " " + c.getString(c.getColumnIndex("type")));
                }
            }
            tables.put(name, columns);
        }
        return tables;
    }
}
