/*
 * TRModule's lock jobs as JavaScript calls them, against stand-in locks (stubs/lockdevice) on the
 * Bluetooth stand-in's air (UURadio) and the credential server stand-in: the phone is authorized
 * and synced through TRModule.authorize, which brings the environment key and the credentials
 * LockKeys made; then discovery, sessions, commands and install run, and the errors the framework
 * checks come back as rejections: an unseen serial, a wrong PIN, a lock whose key the environment
 * did not sign, no session, and a session that ends mid-command. A legacy lock runs the
 * StartConnection session with legacy cookies.
 */
package com.brivono.fs.trframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ca.fastapp.TRModule;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import lockdevice.LockKeys;
import lockdevice.StandInLock;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TRModuleLockTest {

    static final long KEY_SERIAL = 77;
    static final long SYSTEM_CODE = 0x1A;
    static final String SERIAL = "4000001";

    private final Application app = RuntimeEnvironment.getApplication();
    private final LockKeys keys = new LockKeys();
    private final List<Object[]> events = new CopyOnWriteArrayList<>();
    private CredentialServer server;
    private TRModule module;

    @Before
    public void setUp() throws Exception {
        // The phone: Bluetooth LE present and on, scan permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        server = CredentialServer.start().use();
        server.addAuthorizationCode("CODE-1", new JSONObject().put("SerialNumber", KEY_SERIAL));
        TRFramework.initFramework(app, "token");
        ReactHost host = AppStartTest.startHost();
        host.getCurrentReactContext().getDeviceEventEmitter()
                .addListener((name, data) -> events.add(new Object[]{name, data}));
        module = (TRModule) host.getNativeModule("TRModule");
    }

    @After
    public void tearDown() {
        AppStartTest.stopHost();
        UURadio.reset();
        TRFramework.resetSharedFramework(app);
        DatabaseHelperBase.instance = null;
        server.stop();
    }

    /** A lock of this phone's system and environment, powered on; the server holds its credentials. */
    private StandInLock lock(LockKeys signer, String pin) throws Exception {
        StandInLock lock = new StandInLock(signer, "AA:BB:CC:DD:EE:01", Long.parseLong(SERIAL), SYSTEM_CODE, pin,
                "Front door", "Lockbox");
        server.setCredentials(keys.credentialsJson(KEY_SERIAL, SYSTEM_CODE, lock));
        lock.powerOn();
        return lock;
    }

    /** Authorizes and syncs the phone, then discovers until the lock is listed. */
    private void discover() throws Exception {
        PromiseImpl authorized = new PromiseImpl();
        module.authorize("CODE-1", authorized);
        settle(authorized);
        assertTrue(String.valueOf(authorized), authorized.isResolved());
        module.startDiscovery();
        await(() -> lastEvent("deviceDiscoveryNearbyDevicesChanged") != null
                && ((ReadableArray) lastEvent("deviceDiscoveryNearbyDevicesChanged")).size() > 0);
    }

    @Test
    public void discoveryListsTheLockAndEnds() throws Exception {
        lock(keys, "1234");
        discover();
        ReadableMap device = ((ReadableArray) lastEvent("deviceDiscoveryNearbyDevicesChanged")).getMap(0);
        assertEquals(SERIAL, device.getString("serialNumber"));
        assertEquals("Front door", device.getString("deviceName"));
        assertEquals("Lockbox", device.getString("model"));

        module.stopDiscovery();
        await(() -> eventNames().contains("deviceDiscoveryEnded"));

        // With Bluetooth off, discovery fails at once.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        module.startDiscovery();
        await(() -> lastEvent("deviceDiscoveryErrorEncountered") != null);
        assertTrue(String.valueOf(lastEvent("deviceDiscoveryErrorEncountered")).contains("Bluetooth"));
    }

    @Test
    public void sessionRunsCommandsAndStops() throws Exception {
        StandInLock lock = lock(keys, "1234");
        discover();
        PromiseImpl started = call(p -> module.startSession(SERIAL, p));
        assertTrue(String.valueOf(started), started.isResolved());
        assertTrue(lock.isConnected());

        // The lock answers a command with its command byte, 0x00 and the rest of the command.
        PromiseImpl response = call(p -> module.sendCommand(JavaOnlyArray.of(0x21, 5, 255), SERIAL, p));
        assertTrue(String.valueOf(response), response.isResolved());
        assertEquals(JavaOnlyArray.of(0x21, 0, 5, 255).toString(), response.getValue().toString());

        // A second startSession finds the session open.
        assertTrue(call(p -> module.startSession(SERIAL, p)).isResolved());

        PromiseImpl stopped = call(p -> module.stopSession(SERIAL, p));
        assertTrue(String.valueOf(stopped), stopped.isResolved());
        await(() -> !lock.isConnected());
        PromiseImpl afterStop = call(p -> module.sendCommand(JavaOnlyArray.of(0x21), SERIAL, p));
        assertEquals("No connected device found with this serial number", afterStop.getMessage());
    }

    @Test
    public void sessionErrorsReject() throws Exception {
        StandInLock lock = lock(keys, "4321");
        discover();
        // A serial discovery hasn't seen.
        assertEquals("A device with this serial number could not be found",
                call(p -> module.startSession("999", p)).getMessage());
        // No session open.
        assertEquals("No connected device found with this serial number",
                call(p -> module.sendCommand(JavaOnlyArray.of(0x21), SERIAL, p)).getMessage());
        // TRModule authorizes with the PIN 1234; this lock wants 4321.
        PromiseImpl wrongPin = call(p -> module.startSession(SERIAL, p));
        assertTrue(wrongPin.isRejected());
        assertEquals(String.valueOf(TRFrameworkError.TRFrameworkErrorIncorrectPinCode.intVal()), wrongPin.getCode());
        await(() -> !lock.isConnected());
    }

    @Test
    public void lockWithUnsignedKeyIsRejected() throws Exception {
        // Same serial and system, but its communication key is signed by another environment.
        lock(new LockKeys(), "1234");
        discover();
        PromiseImpl started = call(p -> module.startSession(SERIAL, p));
        assertTrue(started.isRejected());
        assertEquals(String.valueOf(TRFrameworkError.TRFrameworkErrorAuthorizationInvalidated.intVal()), started.getCode());
    }

    @Test
    public void sessionEndingMidCommandRejectsIt() throws Exception {
        StandInLock lock = lock(keys, "1234");
        discover();
        assertTrue(call(p -> module.startSession(SERIAL, p)).isResolved());
        lock.dropLinkOnNextCommand();
        PromiseImpl response = call(p -> module.sendCommand(JavaOnlyArray.of(0x21, 1), SERIAL, p));
        assertTrue(String.valueOf(response), response.isRejected());
        assertFalse(lock.isConnected());
    }

    @Test
    public void legacyLockSessionRunsCommands() throws Exception {
        // A reduced-instruction-set lock and a phone with legacy cookies: StartConnectionSession.
        StandInLock lock = StandInLock.legacy(keys, "AA:BB:CC:DD:EE:02", Long.parseLong(SERIAL), SYSTEM_CODE,
                "Front door", "Lockbox");
        server.setCredentials(keys.legacyCredentialsJson(SYSTEM_CODE, lock));
        lock.powerOn();
        discover();
        PromiseImpl started = call(p -> module.startSession(SERIAL, p));
        assertTrue(String.valueOf(started), started.isResolved());
        PromiseImpl response = call(p -> module.sendCommand(JavaOnlyArray.of(0x21, 5, 255), SERIAL, p));
        assertEquals(JavaOnlyArray.of(0x21, 0, 5, 255).toString(), String.valueOf(response.getValue()));
        lock.dropLinkOnNextCommand();
        assertTrue(call(p -> module.sendCommand(JavaOnlyArray.of(0x21), SERIAL, p)).isRejected());
    }

    @Test
    public void installRunsThroughItsStates() throws Exception {
        StandInLock lock = lock(keys, "1234");
        server.setOwners("[{\"ID\":816,\"Name\":\"Agency\",\"SystemCode\":\"1A\"}]");
        server.setDeviceNames("[{\"DeviceName_ID\":5,\"DeviceName\":\"Front door\",\"OwnerID\":816,\"iBeaconEnabled\":false}]");
        discover();
        PromiseImpl installed = call(p -> module.install("Front door", SERIAL, p));
        assertTrue(String.valueOf(installed), installed.isResolved());
        List<Integer> states = new ArrayList<>();
        for (Object[] event : events) {
            if (event[0].equals("installProgressStateChanged")) {
                states.add(((ReadableMap) event[1]).getInt("state"));
            }
        }
        assertEquals(java.util.Arrays.asList(2, 3, 4, 5, 6, 7, 8), states);
        assertEquals(1, server.received("install/confirm").size());
        assertFalse(lock.isConnected());

        // A name the owner has no device of.
        assertEquals("Could not find a device with name: Back door",
                call(p -> module.install("Back door", SERIAL, p)).getMessage());

        // The next sync uploads the install's activity: its broker session's row (operation 03).
        PromiseImpl synced = call(p -> module.requestSync(p));
        assertTrue(String.valueOf(synced), synced.isResolved());
        String activity = String.valueOf(server.received("activity"));
        assertTrue(activity, activity.contains("\"OperationCode\":\"03\""));
    }

    // ---- helpers ----

    interface PromiseCall {
        void run(PromiseImpl promise);
    }

    private PromiseImpl call(PromiseCall call) throws Exception {
        PromiseImpl promise = new PromiseImpl();
        call.run(promise);
        settle(promise);
        return promise;
    }

    private void settle(PromiseImpl promise) throws Exception {
        await(promise::isSettled);
    }

    private Object lastEvent(String name) {
        Object last = null;
        for (Object[] event : events) {
            if (event[0].equals(name)) {
                last = event[1];
            }
        }
        return last;
    }

    private List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Object[] event : events) {
            names.add((String) event[0]);
        }
        return names;
    }

    // Runs the main looper and moves the clock on (the framework's and the radio's timers run on
    // it) until the condition holds.
    private static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }
}
