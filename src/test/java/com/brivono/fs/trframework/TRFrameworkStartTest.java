/*
 * The framework's start: initFramework opens "trframework_db" at the current version and makes
 * the shared instance, settings outlive an app restart, and resetSharedFramework starts clean.
 */
package com.brivono.fs.trframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TRFrameworkStartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // The app's start has shared a framework already; these tests begin without one.
    @Before
    @After
    public void resetStatics() {
        TRFramework.resetSharedFramework(context);
        DatabaseHelperBase.instance = null;
    }

    @Test
    public void initOpensDatabaseAndSettingsSurviveARestart() throws Exception {
        assertNull(TRFramework.initFramework(context, "token-1"));
        TRFramework framework = TRFramework.sharedInstance();
        assertNotNull(framework);
        File file = context.getDatabasePath("trframework_db");
        assertEquals(DatabaseManager.getInstance().getVersion(), fileVersion(file));

        framework.setNoDeviceOnScanSyncDelay(6);
        assertEquals(6, DatabaseManager.getInstance().getNoDeviceOnScanSyncDelay());

        // A new process: the database is closed and every static is gone.
        DatabaseManager.getInstance().closeDatabase();
        DatabaseHelperBase.instance = null;
        Field shared = TRFramework.class.getDeclaredField("sharedFramework");
        shared.setAccessible(true);
        shared.set(null, null);

        assertNull(TRFramework.initFramework(context, "token-1"));
        assertNotSame(framework, TRFramework.sharedInstance());
        assertEquals(6, DatabaseManager.getInstance().getNoDeviceOnScanSyncDelay());
    }

    @Test
    public void resetDropsFrameworkAndData() {
        assertNull(TRFramework.initFramework(context, "token-1"));
        TRFramework.sharedInstance().setNoDeviceOnScanSyncDelay(6);

        TRFramework.resetSharedFramework(context);
        assertNull(TRFramework.sharedInstance());
        assertFalse(context.getDatabasePath("trframework_db").exists());

        assertNull(TRFramework.initFramework(context, "token-2"));
        assertNotNull(TRFramework.sharedInstance());
        assertEquals(10, DatabaseManager.getInstance().getNoDeviceOnScanSyncDelay());
    }

    private static int fileVersion(File file) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return db.getVersion();
        } finally {
            db.close();
        }
    }
}
