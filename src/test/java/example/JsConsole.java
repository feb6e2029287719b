/*
 * The example: the JavaScript side of the app, which is not part of this repository. main() boots
 * MainApplication under Robolectric (the manifest names it, so onCreate runs as on a phone), starts
 * the app's own ReactHost and takes the native modules from it by name. Then it runs the calls of a
 * file, or of standard input, one a line, as JavaScript would call them:
 *
 *     TRModule.isAuthorized()
 *     TRModule.authorize("CODE-1")
 *     TRModule.startSession("4000001")
 *     TRModule.sendCommand([33, 5, 255], "4000001")
 *
 * Arguments are JSON values (an object becomes a ReadableMap, an array a ReadableArray). A method
 * whose last parameter is a Promise gets one and the line waits until it settles; a Callback
 * prints what it is called with. Each promise's resolve or reject and each event the modules emit
 * is printed. A line starting with // is skipped; `await <eventName>` waits until a module emits
 * that event, as a script waits for an event before its next call.
 *
 * The scanning SDK's React Native modules, which call the bridge's handlers, are npm-only; the
 * example does their part. `hub.BarcodeBatchModule.createMode("{...}")` calls the public method of
 * that name and argument count on the handler registered in the app's EventEmitterHub whose class
 * has that simple name. A result callback parameter (ObjectHolder, ResultCallback2: a type with a
 * resolve method) is not written in the line: it gets one holding a promise, printed as above. An
 * object parameter (a view, a mode) takes the last object an earlier line returned or made that
 * fits; else a container view is a ViewContainer (a plain FrameLayout), and another view or object
 * is made by its public constructor, with the line's JSON where that takes a string. A return value
 * is printed, and `done` when a method without a result callback returns nothing. Getter calls, or
 * public fields by name, may follow (`hub.BarcodeBatchModule.findBasicOverlay().getStyle()`): the
 * value they read is printed.
 *
 * Around the app, this machine stands in for the world (example/world.json, or the file args[1]):
 * the credential server stand-in on loopback, seeded with the file's "server" object; the phone's
 * Bluetooth switched on with its permissions granted, and its last known location ("location":
 * latitude, longitude); and stand-in locks in range ("locks"), whose credentials the server hands
 * to the phone whose key serial is "phone"."keySerial", in the system "phone"."systemCode".
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import app.barcode4.ObjectHolder;

import com.brivono.fs.trframework.CredentialServer;
import com.ca.fastapp.MainApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hub.EventEmitterHub;

import lockdevice.LockKeys;
import lockdevice.StandInLock;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valrotix.settings.ViewContainer;

@RunWith(RobolectricTestRunner.class)
public class JsConsole {

    private static final Pattern CALL = Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)\\s*;?");
    private static final Pattern HUB_CALL = Pattern.compile("hub\\.(\\w+)\\.(\\w+)\\((.*?)\\)((?:\\.\\w+(?:\\(\\))?)*)\\s*;?");
    private static final long SETTLE_MS = 30000;

    private static final PrintStream out = System.out;
    private static final List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** What the hub lines returned or made, newest last: later lines take their objects from here. */
    private static final List<Object> returned = new ArrayList<>();

    /** Runs the calls of the file args[0] (or of standard input, without it or with "-") in the world args[1]. */
    public static void main(String[] args) {
        if (args.length > 0 && !args[0].equals("-")) {
            System.setProperty("example.calls", args[0]);
        }
        if (args.length > 1) {
            System.setProperty("example.world", args[1]);
        }
        Result result = JUnitCore.runClasses(JsConsole.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        CredentialServer server = startWorld(app);
        try {
            ReactHost host = app.getReactHost();
            host.start();
            host.getCurrentReactContext().getDeviceEventEmitter()
                    .addListener((name, data) -> {
                        print("event " + name + " " + json(data));
                        events.add(name);
                    });
            String calls = System.getProperty("example.calls");
            try (BufferedReader in = new BufferedReader(calls != null
                    ? new FileReader(calls) : new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("//")) {
                        print("> " + line);
                        if (line.startsWith("await ")) {
                            await(line.substring(6).trim());
                        } else if (line.startsWith("hub.")) {
                            runHub(app, line);
                        } else {
                            run(host, line);
                        }
                    }
                }
            }
        } finally {
            server.stop();
        }
    }

    /** The server stand-in, the phone's Bluetooth and the locks in range, as the world file gives them. */
    private static CredentialServer startWorld(Application app) throws Exception {
        String path = System.getProperty("example.world", "example/world.json");
        JSONObject world = Files.exists(Paths.get(path))
                ? new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8")) : new JSONObject();
        CredentialServer server = CredentialServer.start().use().seed(world.optJSONObject("server") != null
                ? world.getJSONObject("server") : new JSONObject());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        JSONObject where = world.optJSONObject("location");
        if (where != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(where.getDouble("latitude"));
            location.setLongitude(where.getDouble("longitude"));
            location.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        JSONArray locks = world.optJSONArray("locks");
        if (locks != null && locks.length() > 0) {
            JSONObject phone = world.getJSONObject("phone");
            long systemCode = phone.getLong("systemCode");
            LockKeys keys = new LockKeys();
            StandInLock[] inRange = new StandInLock[locks.length()];
            for (int i = 0; i < inRange.length; i++) {
                JSONObject lock = locks.getJSONObject(i);
                inRange[i] = new StandInLock(keys, lock.getString("address"), lock.getLong("serialNumber"),
                        systemCode, lock.getString("pin"), lock.getString("deviceName"), lock.getString("model"));
                inRange[i].powerOn();
            }
            server.setCredentials(keys.credentialsJson(phone.getLong("keySerial"), systemCode, inRange));
        }
        return server;
    }

    /** Runs the main looper until a module emits the event, or the wait times out. */
    private static void await(String event) throws InterruptedException {
        events.clear();
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            idle();
        }
        if (!events.contains(event)) {
            print("no " + event + " after " + SETTLE_MS / 1000 + " s");
        }
    }

    /** Runs one call line and prints how it ends. */
    private static void run(ReactHost host, String line) throws Exception {
        Matcher call = CALL.matcher(line);
        if (!call.matches()) {
            print("error: not a call: " + line);
            return;
        }
        NativeModule module = host.getNativeModule(call.group(1));
        if (module == null) {
            print("error: no native module " + call.group(1));
            return;
        }
        JSONArray args = new JSONArray("[" + call.group(3) + "]");
        Method method = find(module, call.group(2), args.length());
        if (method == null) {
            print("error: " + call.group(1) + " has no method " + call.group(2) + " taking " + args.length()
                    + " arguments");
            return;
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        PromiseImpl promise = null;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Promise.class) {
                values[i] = promise = new PromiseImpl();
            } else if (types[i] == Callback.class) {
                values[i] = (Callback) results -> print("callback " + json(results));
            } else {
                values[i] = convert(args.get(i), types[i]);
            }
        }
        try {
            Object returned = method.invoke(module, values);
            if (method.getReturnType() != void.class) {
                print("return " + json(returned));
            }
        } catch (InvocationTargetException e) {
            print("throw " + e.getCause());
            return;
        }
        settle(promise);
    }

    /** Runs the main looper until the promise settles (or for a moment, without one), then prints it. */
    private static void settle(PromiseImpl promise) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        do {
            idle();
        } while (promise != null && !promise.isSettled() && System.currentTimeMillis() < end);
        if (promise == null) {
            return;
        }
        if (!promise.isSettled()) {
            print("pending after " + SETTLE_MS / 1000 + " s");
        } else if (promise.isResolved()) {
            print("resolve " + json(promise.getValue()));
        } else {
            print("reject " + promise.getCode() + ": " + promise.getMessage());
        }
    }

    /** Runs one line on a handler in the hub, as the SDK's module would, and prints how it ends. */
    private static void runHub(Application app, String line) throws Exception {
        Matcher call = HUB_CALL.matcher(line);
        Object handler = null;
        for (Object module : call.matches() ? EventEmitterHub.Companion.getInstance().modules() : List.of()) {
            if (module.getClass().getSimpleName().equals(call.group(1))) {
                handler = module;
            }
        }
        if (handler == null) {
            print("error: no handler " + (call.matches() ? call.group(1) : line));
            return;
        }
        JSONArray args = new JSONArray("[" + call.group(3) + "]");
        Method method = null;
        for (Method candidate : handler.getClass().getMethods()) {
            int given = 0;
            for (Class<?> type : candidate.getParameterTypes()) {
                given += isResultCallback(type) ? 0 : 1;
            }
            if (candidate.getName().equals(call.group(2)) && given == args.length()) {
                method = candidate;
            }
        }
        if (method == null) {
            print("error: " + call.group(1) + " has no method " + call.group(2) + " taking " + args.length()
                    + " arguments");
            return;
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        PromiseImpl promise = null;
        for (int i = 0, arg = 0; i < types.length; i++) {
            if (isResultCallback(types[i])) {
                values[i] = new ObjectHolder(promise = new PromiseImpl());
            } else if (types[i].isPrimitive() || types[i] == String.class || Number.class.isAssignableFrom(types[i])) {
                values[i] = convert(args.get(arg++), types[i]);
            } else {
                values[i] = object(app, types[i], args.get(arg++));
            }
        }
        try {
            method.setAccessible(true);
            Object result = method.invoke(handler, values);
            // Getters after the call (".getMode().getSettings()") read on into what it returned; a
            // name without brackets reads a public field (a Kotlin @JvmField has no getter).
            for (String getter : call.group(4).split("\\.")) {
                if (getter.endsWith("()") && result != null) {
                    Method read = result.getClass().getMethod(getter.substring(0, getter.length() - 2));
                    read.setAccessible(true);
                    result = read.invoke(result);
                } else if (!getter.isEmpty() && result != null) {
                    result = result.getClass().getField(getter).get(result);
                }
            }
            if (method.getReturnType() != void.class) {
                print("return " + json(result));
                if (result != null) {
                    returned.add(result);
                }
            } else if (promise == null) {
                print("done");
            }
        } catch (InvocationTargetException e) {
            print("throw " + e.getCause());
            return;
        }
        settle(promise);
    }

    /** A callback type the bridge settles: it has resolve, and the bridge's ObjectHolder is one. */
    private static boolean isResultCallback(Class<?> type) {
        return type != Object.class && type.isAssignableFrom(ObjectHolder.class)
                && java.util.Arrays.stream(type.getMethods()).anyMatch(m -> m.getName().equals("resolve"));
    }

    /** The last object an earlier line returned that fits, else a view or one made from the line's JSON. */
    private static Object object(Application app, Class<?> type, Object json) throws Exception {
        for (int i = returned.size() - 1; i >= 0; i--) {
            if (type.isInstance(returned.get(i))) {
                return returned.get(i);
            }
        }
        if (type.isAssignableFrom(ViewContainer.class)) {
            returned.add(new ViewContainer(app));
            return returned.get(returned.size() - 1);
        }
        java.lang.reflect.Constructor<?> made = null;
        for (java.lang.reflect.Constructor<?> constructor : type.getConstructors()) {
            if (made == null || constructor.getParameterCount() < made.getParameterCount()) {
                made = constructor;
            }
        }
        if (made == null) {
            throw new IllegalArgumentException("no object for " + type.getName());
        }
        Object[] values = new Object[made.getParameterCount()];
        for (int i = 0; i < values.length; i++) {
            Class<?> parameter = made.getParameterTypes()[i];
            values[i] = Context.class.isAssignableFrom(parameter) ? app
                    : parameter == String.class ? String.valueOf(json) : object(app, parameter, json);
        }
        // Later lines take the object made here, as they take a returned one.
        returned.add(made.newInstance(values));
        return returned.get(returned.size() - 1);
    }

    /** The module's public method of that name whose arguments, less a trailing Promise, number count. */
    private static Method find(NativeModule module, String name, int count) {
        for (Method method : module.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            int given = types.length > 0 && types[types.length - 1] == Promise.class ? types.length - 1 : types.length;
            if (method.getName().equals(name) && given == count) {
                return method;
            }
        }
        return null;
    }

    /** A JSON value as the parameter type the method declares. */
    private static Object convert(Object value, Class<?> type) throws Exception {
        if (value == JSONObject.NULL) {
            return null;
        } else if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        } else if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        } else if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        } else if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        } else if (type == String.class) {
            return value.toString();
        }
        return readable(value);
    }

    /** JSON objects and arrays as the bridge's maps and arrays. */
    private static Object readable(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<Object> keysAndValues = new ArrayList<>();
            for (String key : toList(object.names())) {
                keysAndValues.add(key);
                keysAndValues.add(readable(object.get(key)));
            }
            return JavaOnlyMap.of(keysAndValues.toArray());
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(readable(array.get(i)));
            }
            return JavaOnlyArray.from(items);
        }
        // JavaScript has one number type; the bridge hands every number over as a double.
        return value == JSONObject.NULL ? null : value instanceof Number ? ((Number) value).doubleValue() : value;
    }

    private static List<String> toList(JSONArray array) throws Exception {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(String.valueOf(array.get(i)));
        }
        return list;
    }

    /** A value the modules hand back, written as JSON. */
    private static String json(Object value) {
        return String.valueOf(JSONObject.wrap(plain(value)));
    }

    private static Object plain(Object value) {
        if (value instanceof ReadableMap) {
            return plain(((ReadableMap) value).toHashMap());
        } else if (value instanceof ReadableArray) {
            return plain(((ReadableArray) value).toArrayList());
        } else if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(entry.getKey()), plain(entry.getValue()));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return object;
        } else if (value instanceof java.util.Collection || value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : value instanceof Object[] ? java.util.Arrays.asList((Object[]) value)
                    : (java.util.Collection<?>) value) {
                array.put(plain(item));
            }
            return array;
        }
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Any other object (a view, a mode) is written as its class's name.
        return value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray ? value : value.getClass().getSimpleName();
    }

    /** The main looper's clock follows the wall clock, so its delayed work (timers, timeouts) runs. */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Thread.sleep(5);
    }

    private static synchronized void print(String line) {
        out.println(line);
        out.flush();
    }
}
