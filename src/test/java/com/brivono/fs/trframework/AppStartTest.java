/*
 * The app's start (in the framework's package to read its settings): Robolectric creates MainApplication from the manifest and its onCreate shares
 * the key framework; its ReactHost is built once from MainReactNativeHost's packages, holds their
 * modules by name, and is built anew after the host is cleared.
 */
package com.brivono.fs.trframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ca.fastapp.MainApplication;
import com.ca.fastapp.NfcModule;
import com.ca.fastapp.TRModule;
import com.facebook.react.ReactHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    /** The app's ReactHost, started: its modules are the ones JavaScript would call. */
    static ReactHost startHost() {
        ReactHost host = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        host.start();
        return host;
    }

    /** Tears the app's ReactHost down, so the next test's app builds its own. */
    static void stopHost() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getReactHost().destroy("test ended", null);
        app.getReactNativeHost().clear();
    }

    @After
    public void stop() {
        stopHost();
        TRFramework.resetSharedFramework(app);
        DatabaseHelperBase.instance = null;
    }

    @Test
    public void startSharesTheFramework() {
        assertNotNull(TRFramework.sharedInstance());
        // onCreate's setting, not the framework's default of 10.
        assertEquals(6, DatabaseManager.getInstance().getNoDeviceOnScanSyncDelay());
    }

    @Test
    public void hostHoldsThePackagesModulesUntilCleared() {
        ReactHost host = startHost();
        assertSame(host, app.getReactHost());
        assertTrue(host.getNativeModule("TRModule") instanceof TRModule);
        assertTrue(host.getNativeModule("NfcModule") instanceof NfcModule);
        // AddonsPackage's core module and one of ExtrasPackage's.
        assertNotNull(host.getNativeModule("BelritraDataCaptureCore"));
        assertNotNull(host.getNativeModule("BelritraDataCaptureBarcode"));
        assertNotNull(host.getNativeModule("RNCClipboard"));

        app.getReactNativeHost().clear();
        assertNotSame(host, app.getReactHost());
    }
}
