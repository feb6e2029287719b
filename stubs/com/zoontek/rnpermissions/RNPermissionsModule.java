/*
 * Stand-in for com.zoontek.rnpermissions.RNPermissionsModule (react-native-permissions, npm only):
 * the native module for checks and requests runtime permissions, under the name "RNPermissions"
 * that the library's JavaScript side looks it up by.
 *
 * Of the library's methods, request and requestMultiple are here: they ask the current activity for
 * the permissions not yet granted and hand the outcome to the app's result callbacks
 * (PermissionResultResolver, PermissionsResultCollector), which settle the promise.
 */
package com.zoontek.rnpermissions;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import app.fendenex.support.BridgeUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.PermissionListener;

import java.util.ArrayList;

import permission.PermissionResultResolver;
import permission.PermissionsResultCollector;

public class RNPermissionsModule extends ReactContextBaseJavaModule implements PermissionListener {

    public static final String NAME = "RNPermissions";

    // The callbacks of the requests still waiting for their outcome, by request code.
    private final SparseArray<Callback> callbacks = new SparseArray<>();
    private int nextRequestCode;

    public RNPermissionsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void request(String permission, Promise promise) {
        if (isGranted(permission)) {
            promise.resolve("granted");
            return;
        }
        ask(new String[]{permission}, new PermissionResultResolver(promise, permission));
    }

    @ReactMethod
    public void requestMultiple(ReadableArray permissions, Promise promise) {
        WritableNativeMap results = new WritableNativeMap();
        ArrayList<String> toAsk = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.getString(i);
            if (isGranted(permission)) {
                results.putString(permission, "granted");
            } else {
                toAsk.add(permission);
            }
        }
        if (toAsk.isEmpty()) {
            promise.resolve(results);
            return;
        }
        ask(toAsk.toArray(new String[0]), new PermissionsResultCollector(toAsk, results, promise));
    }

    private boolean isGranted(String permission) {
        return getReactApplicationContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void ask(String[] permissions, Callback callback) {
        int requestCode = nextRequestCode++;
        callbacks.put(requestCode, callback);
        BridgeUtils.getPermissionAwareActivity(getReactApplicationContext())
                .requestPermissions(permissions, requestCode, this);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callbacks.remove(requestCode);
        callback.invoke(grantResults, BridgeUtils.getPermissionAwareActivity(getReactApplicationContext()));
        return callbacks.size() == 0;
    }
}
