/*
 * The credential sync's import: DatabaseManager.bulkInsertCookiesFromJsonReader stores the
 * server's credential object (legacy cookies with their meta data, protobuf credentials) so that
 * the lookups read them back decoded, and an import that breaks off keeps the earlier cookies.
 */
package com.brivono.fs.trframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CookieImportTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DatabaseManager db;

    @Before
    public void open() {
        assertNull(DatabaseManager.openShared(context, "token"));
        db = DatabaseManager.getInstance();
    }

    @After
    public void resetStatics() {
        TRFramework.resetSharedFramework(context);
        DatabaseHelperBase.instance = null;
    }

    @Test
    public void importedCookiesReadBackDecoded() {
        // Legacy layout: number (big-endian 16 bits), type 0x33 = 51, system code at offset 4.
        byte[] legacy = { 0x00, 0x07, 0x33, 0x00, 0x00, 0x00, 0x12, 0x34, 0, 0, 0, 0 };
        byte[] identity = NextGenCredential$KeyIdentityCredential.newBuilder()
                .setSerialNumber(0x80000001).setSystemCode(0x1234).build().toByteArray();
        importJson("{\"Credentials\":[{\"Data\":\"" + b64(legacy) + "\",\"DeviceName\":\"Front door\","
                + "\"MetaData\":{\"Room\":\"101\"}}],"
                + "\"ProtoCredentials\":{\"CredentialType\":1,\"CredentialData\":\"" + b64(identity) + "\"}}");

        ArrayList<TrCookieRecord> cookies = db.getCookiesForSystemCode(0x1234);
        assertEquals(1, cookies.size());
        TrCookieRecord cookie = cookies.get(0);
        assertEquals(Integer.valueOf(7), cookie.getNumber());
        assertEquals("Front door", cookie.getDeviceName());
        assertEquals(Collections.singletonMap("Room", "101"), cookie.getMetaData());
        TrCookieRecord root = db.getLastRootCookie();
        assertEquals(Long.valueOf(0x80000001L), root.getSerialNumber());
        assertEquals(Long.valueOf(0x1234), root.getSystemCode());

        // The value of ProtoCredentials is neither an object nor an array: the import stops and
        // rolls back, the cookie it had already read included.
        importJson("{\"Credentials\":[{\"DeviceName\":\"Back door\"}],\"ProtoCredentials\":\"broken\"}");
        assertEquals(1, db.getNamedCookies().size());
        assertEquals("Front door", db.getNamedCookies().get(0).getDeviceName());
        assertEquals(Long.valueOf(0x80000001L), db.getLastRootCookie().getSerialNumber());
    }

    @Test
    public void aNestedMetaDataValueIsSkippedAndTheCookieKept() {
        byte[] legacy = { 0x00, 0x07, 0x33, 0x00, 0x00, 0x00, 0x12, 0x34, 0, 0, 0, 0 };
        importJson("{\"Credentials\":[{\"Data\":\"" + b64(legacy) + "\",\"DeviceName\":\"Front door\","
                + "\"MetaData\":{\"Room\":\"101\",\"Extra\":{\"Floor\":\"2\"}}}]}");

        ArrayList<TrCookieRecord> cookies = db.getCookiesForSystemCode(0x1234);
        assertEquals(1, cookies.size());
        assertEquals(Collections.singletonMap("Room", "101"), cookies.get(0).getMetaData());
    }

    private void importJson(String json) {
        db.bulkInsertCookiesFromJsonReader(new JsonReader(new StringReader(json)));
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
