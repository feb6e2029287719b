/*
 * The permissions module the app's start registers (RNPermissions): a request asks the current
 * activity for what is not yet granted, and the outcome settles the promise as the app's result
 * callbacks read it.
 */
package com.brivono.fs.trframework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.zoontek.rnpermissions.RNPermissionsModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PermissionsRequestTest {

    /** An activity that keeps the last permission request it was given. */
    public static class AskingActivity extends Activity implements PermissionAwareActivity {
        String[] asked;
        int requestCode;
        PermissionListener listener;

        @Override
        public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
            this.asked = permissions;
            this.requestCode = requestCode;
            this.listener = listener;
        }
    }

    @After
    public void stop() {
        AppStartTest.stopHost();
    }

    private static AskingActivity resumedActivity(ReactHost host) {
        AskingActivity activity = Robolectric.buildActivity(AskingActivity.class).setup().get();
        host.onHostResume(activity);
        return activity;
    }

    @Test
    public void aDeniedRequestIsBlockedWithoutARationale() {
        ReactHost host = AppStartTest.startHost();
        AskingActivity activity = resumedActivity(host);
        RNPermissionsModule permissions = (RNPermissionsModule) host.getNativeModule("RNPermissions");

        PromiseImpl promise = new PromiseImpl();
        permissions.request(Manifest.permission.CAMERA, promise);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, activity.asked);
        assertFalse(promise.isSettled());

        activity.listener.onRequestPermissionsResult(activity.requestCode, activity.asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("blocked", promise.getValue());
    }

    @Test
    public void aMultipleRequestAsksOnlyForWhatIsNotGranted() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReactHost host = AppStartTest.startHost();
        AskingActivity activity = resumedActivity(host);
        RNPermissionsModule permissions = (RNPermissionsModule) host.getNativeModule("RNPermissions");

        PromiseImpl promise = new PromiseImpl();
        permissions.requestMultiple(JavaOnlyArray.of(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION), promise);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, activity.asked);

        activity.listener.onRequestPermissionsResult(activity.requestCode, activity.asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ReadableMap results = (ReadableMap) promise.getValue();
        assertEquals("granted", results.getString(Manifest.permission.CAMERA));
        assertEquals("granted", results.getString(Manifest.permission.ACCESS_FINE_LOCATION));
    }
}
