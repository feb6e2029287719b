/*
 * TRModule's server jobs, called as JavaScript calls them, against the stand-in credential server:
 * authorize (authorization, then a full sync), isAuthorized, requestSync (credentials, owners with
 * logos and images, device names, remote cookies and firmware sets stored; tracking and debug
 * logs uploaded), logout, requestGeolocationSync (the sync's location), and the failures the
 * framework checks: an unknown code, a server error code, a 401 and a broken body.
 */
package com.brivono.fs.trframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.ca.fastapp.TRModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;

import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    private static final String DATE = "'BinaryUpdateDate':'2026-12-01T10:00:00.000Z'";
    private static final String SEED = "{'authorize':{'CODE-1':{'SerialNumber':4242}},"
            + "'credentials':{'EnvironmentPublicKeys':{'Version':1,'Data':'" + "AQID".repeat(21) + "AQ=='}},"
            + "'owners':[{'ID':816,'Name':'Main office','SystemCode':'1A','Logo':{'BinaryData':'bG9nbw==',"
            + DATE + "},'Images':[{'Name':'front','BinaryData':'aW1n'," + DATE + "}]}],"
            + "'devicenames':[{'DeviceName_ID':5,'DeviceName':'Front door','OwnerID':816,'iBeaconEnabled':false}],"
            + "'remotecookies':[{'CookieNum':7,'DeviceSerialNumber':99,'Data':'AQID','Owner_ID':816,'NewSystemCode':'1A'}],"
            + "'firmwaresets':{'816':[{'FirmwareSet_ID':3,'Description':'Spring','Version':'1.2','Product':'Box'}]}}";

    private final Application context = RuntimeEnvironment.getApplication();
    private CredentialServer server;
    private TRModule module;

    @Before
    public void start() throws Exception {
        server = CredentialServer.start().use().seed(new JSONObject(SEED));
        assertNull(TRFramework.initFramework(context, "token"));
        module = (TRModule) AppStartTest.startHost().getNativeModule("TRModule");
    }

    @After
    public void stop() {
        AppStartTest.stopHost();
        server.stop();
        TRFramework.resetSharedFramework(context);
        DatabaseHelperBase.instance = null;
    }

    @Test
    public void authorizeStoresTheIdentityThenSyncsEverything() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance();
        db.setDebugLoggingEnabled(true);
        db.insertDebugLogInfo("Test", "before", 0L, 0L, "pending log", null);
        TrackingRecord tracking = new TrackingRecord();
        tracking.setOperationCode(3);
        db.insertRecord(TrackingRecord.class, tracking);

        assertTrue(call(p -> module.authorize("CODE-1", p)).isResolved());

        assertEquals(4242L, db.getSerialNumberValue());
        assertNotNull(db.getEnvironmentKey(1));
        OwnerEntry owner = db.getOwners().get(0);
        assertEquals("0000001A", owner.getSystemCode());
        assertTrue(BinaryDataStore.fileExists(owner.getLogoFileName()));
        assertEquals("[front]", new TROwner(owner).getImageNames().toString());
        assertEquals("Front door", db.getDeviceNames(new TROwner(owner)).get(0).getDeviceName());
        assertNotNull(db.getRemoteProgrammingCookie(99));
        assertEquals(1, db.getFirmwareSetsByProduct("Box").size());
        // The pending tracking record and debug log went up and are gone here.
        assertEquals(1, server.received("activity").size());
        assertEquals(1, server.received("debuglogs").size());
        assertEquals(0, db.getTrackingEntries(10).size());
        assertEquals(0, db.countPendingDebugLogs());
    }

    @Test
    public void syncStoresRecordsWithoutTheirOptionalFields() throws Exception {
        // A remote cookie without NewSystemCode and a firmware set without Product.
        server.seed(new JSONObject("{'remotecookies':[{'CookieNum':8,'DeviceSerialNumber':98,'Data':'AQID','Owner_ID':816}],"
                + "'firmwaresets':{'816':[{'FirmwareSet_ID':4,'Description':'Fall','Version':'1.3'}]}}"));

        assertTrue(call(p -> module.authorize("CODE-1", p)).isResolved());

        DatabaseManager db = DatabaseManager.getInstance();
        assertNull(db.getRemoteProgrammingCookie(98).getUpdatedSystemCode());
        assertEquals("", db.getFirmwareSetsByProduct(null).get(0).getProduct());
    }

    @Test
    public void isAuthorizedFromAuthorizeUntilLogout() throws Exception {
        assertEquals(false, call(p -> module.isAuthorized(p)).getValue());
        call(p -> module.authorize("CODE-1", p));
        assertEquals(true, call(p -> module.isAuthorized(p)).getValue());

        assertTrue(call(p -> module.logout(p)).isResolved());
        assertEquals(false, call(p -> module.isAuthorized(p)).getValue());
        assertTrue(DatabaseManager.getInstance().getOwners().isEmpty());
        assertNull(DatabaseManager.getInstance().getEnvironmentKey(1));
    }

    @Test
    public void requestSyncBringsWhatChanged() throws Exception {
        call(p -> module.authorize("CODE-1", p));
        server.setDeviceNames("[{'DeviceName_ID':6,'DeviceName':'Back door','OwnerID':816,'iBeaconEnabled':false}]");
        server.seed(new JSONObject("{'owners':[{'ID':816,'Name':'Head office','SystemCode':'1A'}]}"));

        assertTrue(call(p -> module.requestSync(p)).isResolved());

        DatabaseManager db = DatabaseManager.getInstance();
        assertEquals("Head office", db.getOwners().get(0).getName());
        assertEquals("Back door", db.getDeviceNames(new TROwner(db.getOwners().get(0))).get(0).getDeviceName());
    }

    @Test
    public void requestGeolocationSyncGivesTheSyncTheLatestLocationOnlyWithPermission() throws Exception {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(40.5);
        location.setLongitude(-74.25);
        location.setTime(1);
        shadowOf((LocationManager) context.getSystemService(Application.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        assertTrue(call(p -> module.requestGeolocationSync(p)).isResolved());
        call(p -> module.authorize("CODE-1", p));
        assertFalse(lastBody("credentials").has("GpsLatitude"));

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(call(p -> module.requestGeolocationSync(p)).isResolved());
        ShadowLooper.idleMainLooper();
        call(p -> module.requestSync(p));
        assertEquals(40.5, lastBody("credentials").getDouble("GpsLatitude"), 0.0);
    }

    @Test
    public void unknownCodeAndServerErrorCodeRejectAuthorize() throws Exception {
        // The server can't read a request under a code it doesn't hold: a 401 without Auth header.
        PromiseImpl unknown = call(p -> module.authorize("CODE-2", p));
        assertEquals("TRFrameworkErrorUndefined", unknown.getCode());
        assertTrue(unknown.getMessage(), unknown.getMessage().contains("HTTP 401"));

        server.failNext("authorize", 400, "CodeExpired", "The code has expired");
        PromiseImpl expired = call(p -> module.authorize("CODE-1", p));
        assertTrue(expired.getMessage(), expired.getMessage().contains("Server Code: CodeExpired"));
        assertTrue(expired.getMessage(), expired.getMessage().contains("The code has expired"));
        assertEquals(false, call(p -> module.isAuthorized(p)).getValue());
    }

    @Test
    public void revokedAuthorizationAndBrokenBodyRejectTheSync() throws Exception {
        call(p -> module.authorize("CODE-1", p));

        server.breakNext("owners");
        PromiseImpl broken = call(p -> module.requestSync(p));
        assertEquals("TRFrameworkErrorUndefined", broken.getCode());

        server.revokeAuthorizations();
        assertEquals("TRFrameworkErrorAuthorizationInvalidated", call(p -> module.requestSync(p)).getCode());
    }

    /** Calls a job with a fresh promise and runs the main looper until the promise settles. */
    private static PromiseImpl call(Consumer<Promise> job) throws InterruptedException {
        PromiseImpl promise = new PromiseImpl();
        job.accept(promise);
        long end = System.currentTimeMillis() + 10000;
        while (!promise.isSettled() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("not settled", promise.isSettled());
        return promise;
    }

    private JSONObject lastBody(String name) {
        List<Object> bodies = server.received(name);
        return (JSONObject) bodies.get(bodies.size() - 1);
    }
}
