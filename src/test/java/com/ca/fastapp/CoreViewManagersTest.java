/*
 * The core views the app's start registers (React Native's main package): a progress bar takes its
 * style and progress from its props, and a safe area view keeps its content inside the window's
 * system bars.
 */
package com.ca.fastapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ProgressBar;

import app.progressbar.ReactProgressBarView;
import app.safearea.SafeAreaView;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.progressbar.ReactProgressBarViewManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreViewManagersTest {

    private ReactHost host;
    private Activity activity;
    private ThemedReactContext context;

    @Before
    public void start() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        host = app.getReactHost();
        host.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ThemedReactContext((ReactApplicationContext) host.getCurrentReactContext(), activity);
    }

    @After
    public void stop() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getReactHost().destroy("test ended", null);
        app.getReactNativeHost().clear();
    }

    @Test
    public void progressBarShowsItsProps() {
        ReactProgressBarViewManager manager = (ReactProgressBarViewManager) host.getViewManager("AndroidProgressBar");
        ReactProgressBarView view = manager.createView(context);
        manager.setStyle(view, "Horizontal");
        manager.setProgress(view, 0.25);
        manager.setAnimating(view, true);
        manager.onAfterUpdateTransaction(view);

        ProgressBar bar = (ProgressBar) view.getChildAt(0);
        assertFalse(bar.isIndeterminate());
        assertEquals(250, bar.getProgress());
        assertEquals(1000, bar.getMax());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void safeAreaViewPadsItsContentInsideTheSystemBars() throws InterruptedException {
        SafeAreaView view = (SafeAreaView) host.getViewManager("RCTSafeAreaView").createView(context);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 48, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 96))
                .build();
        WindowInsets left = view.dispatchApplyWindowInsets(insets);
        assertTrue(left.isConsumed());

        // The padding is set from the native modules queue, through the UI thread.
        for (int i = 0; i < 200 && view.getPaddingBottom() != 96; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(48, view.getPaddingTop());
        assertEquals(96, view.getPaddingBottom());
        assertEquals(0, view.getPaddingLeft());
    }
}
