package bralafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import app.capture.DataCaptureContextManager;
import app.ui.ValroTixController;
import callbacks.ResultCallback2;
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixSettings;
import com.belritra.datacapture.barcode.spark.ui.BralaFenState;
import com.belritra.datacapture.core.source.BatterySavingMode;
import com.belritra.datacapture.core.source.CameraPosition;
import com.ca.fastapp.MainApplication;
import hub.EventEmitterHub;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import sparksettings.ScanSettings;
import valrotix.settings.PauseStateController;
import valrotix.settings.TargetScanningMode;
import valrotix.settings.ViewContainer;

// The spark scan view that ExtrasPackage's BralaFenController builds: a half turn of the display,
// which brings the activity no configuration change, lays the view out again; the view runs its
// scan controller while the host is resumed.
@RunWith(RobolectricTestRunner.class)
public class BralaFenScanViewTest {

    @After
    public void stopHost() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getReactHost().destroy("test ended", null);
        app.getReactNativeHost().clear();
    }

    // Starts the app's ReactHost and takes its spark handler, after JavaScript created the data
    // capture context, with no licence key.
    private static BralaFenController sparkHandler() {
        Application app = RuntimeEnvironment.getApplication();
        ((MainApplication) app).getReactHost().start();
        BralaFenController controller = null;
        for (Object handler : EventEmitterHub.Companion.getInstance().modules()) {
            if (handler instanceof BralaFenController) {
                controller = (BralaFenController) handler;
            }
        }
        DataCaptureContextManager.INSTANCE.createContext(app,
                "{\"licenseKey\": \"\", \"sdkVersion\": \"7.6.0\", \"platform\": \"react-native\", \"settings\": {}}");
        return controller;
    }

    // The errors a handler method reports through its result callback.
    private static ResultCallback2 collecting(List<Throwable> errors) {
        return new ResultCallback2() {
            @Override
            public void resolve(Serializable value) {
            }

            @Override
            public void rejectWithError(String errorCode, String message, Throwable cause) {
                errors.add(cause);
            }
        };
    }

    // Has the spark handler create a view in an activity's container.
    private static PauseStateController createdView(BralaFenController controller, Activity activity) {
        ViewContainer container = new ViewContainer(activity);
        activity.setContentView(container);
        List<Throwable> errors = new ArrayList<>();
        controller.createView(container,
                "{\"ValroTix\": {\"type\": \"valroTix\", \"settings\": {}}, \"BralaFen\": {\"viewSettings\": {}}}",
                collecting(errors));
        assertEquals(new ArrayList<Throwable>(), errors);
        PauseStateController view = controller.getScanView();
        assertNotNull(view);
        return view;
    }

    @Test
    public void aHalfTurnOfTheDisplayLaysTheScanViewOutAgain() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        Activity activity = Robolectric.setupActivity(Activity.class);
        PauseStateController view = createdView(sparkHandler(), activity);
        View container = (View) view.getParent();
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 800);
        assertFalse(view.isLayoutRequested());

        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_180);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 9.8f, 0f}).setTimestamp(1L).build());
        assertTrue(view.isLayoutRequested());
    }

    @Test
    public void theScanViewsControllerRunsWhileTheHostIsResumed() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BralaFenController controller = sparkHandler();
        PauseStateController view = createdView(controller, activity);
        ValroTixController scan = view.getCameraController();
        // The view holds the mini preview and the button layer with its trigger button.
        assertSame(view, scan.getMiniPreview().getParent());
        assertSame(view, scan.getScanButton().getTriggerButton().getParent());

        // createView resumed the view: its controller starts through the view's handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BralaFenState.ACTIVE, scan.getNativeStateMachine().getViewState());
        assertTrue(scan.getValroTix().getNativeHolder().holder.impl.isEnabled());
        // The toolbar's camera-switch button turns the camera round through the handler.
        view.findViewById(com.ca.fastapp.R.id.valrotix_camera_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraPosition.USER_FACING, scan.getStateManager().getCameraPosition());
        // The target-mode button switches the scanning mode and redraws the mini preview's controls;
        // the change goes through the native side to the spark mode's settings, and back again.
        View targetMode = view.findViewById(com.ca.fastapp.R.id.valrotix_target_mode);
        NativeValroTixSettings modeSettings = ((ScanSettings) scan.getValroTix().first).holder.impl;
        targetMode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.getStateManager().getScanningMode() instanceof TargetScanningMode);
        assertTrue(modeSettings.isTargetModeEnabled());
        targetMode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(modeSettings.isTargetModeEnabled());
        // The native analytics reads the analytics manager's properties by key.
        assertSame(scan.getAnalyticsManager().getTorchStateProperty(),
                scan.getNativeStateMachine().getProperty("torch_state"));

        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getReactHost().onHostPause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BralaFenState.IDLE, scan.getNativeStateMachine().getViewState());
        app.getReactHost().onHostResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BralaFenState.ACTIVE, scan.getNativeStateMachine().getViewState());
        // Hiding the host screen stops the view; showing it again resumes the view.
        controller.onHide();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BralaFenState.IDLE, scan.getNativeStateMachine().getViewState());
        controller.onShow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BralaFenState.ACTIVE, scan.getNativeStateMachine().getViewState());
    }

    @Test
    public void modeUpdatesWaitForTheViewAndReachItsMode() {
        BralaFenController controller = sparkHandler();
        List<Throwable> errors = new ArrayList<>();
        controller.updateMode("{\"type\": \"valroTix\", \"settings\": {\"batterySaving\": \"on\"}}",
                collecting(errors));
        createdView(controller, Robolectric.setupActivity(Activity.class));
        assertEquals(BatterySavingMode.ON, ((ScanSettings) controller.getMode().first).batterySavingMode);

        controller.updateMode("{\"type\": \"valroTix\", \"settings\": {\"batterySaving\": \"off\"}}",
                collecting(errors));
        assertEquals(BatterySavingMode.OFF, ((ScanSettings) controller.getMode().first).batterySavingMode);
        assertEquals(new ArrayList<Throwable>(), errors);
        controller.updateMode("{\"type\": \"valroTix\", \"settings\": {\"batterySaving\": \"sometimes\"}}",
                collecting(errors));
        assertEquals("No match found for sometimes", errors.get(0).getMessage());
    }
}
