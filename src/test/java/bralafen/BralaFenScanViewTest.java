package bralafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.View;
import app.capture.DataCaptureContextManager;
import callbacks.ResultCallback2;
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
import valrotix.settings.PauseStateController;
import valrotix.settings.ViewContainer;

// The spark scan view that ExtrasPackage's BralaFenController builds: a half turn of the display,
// which brings the activity no configuration change, lays the view out again.
@RunWith(RobolectricTestRunner.class)
public class BralaFenScanViewTest {

    @After
    public void stopHost() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getReactHost().destroy("test ended", null);
        app.getReactNativeHost().clear();
    }

    @Test
    public void aHalfTurnOfTheDisplayLaysTheScanViewOutAgain() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        ((MainApplication) app).getReactHost().start();
        BralaFenController controller = null;
        for (Object handler : EventEmitterHub.Companion.getInstance().modules()) {
            if (handler instanceof BralaFenController) {
                controller = (BralaFenController) handler;
            }
        }
        // The data capture context JavaScript creates first, with no licence key.
        DataCaptureContextManager.INSTANCE.createContext(app,
                "{\"licenseKey\": \"\", \"sdkVersion\": \"7.6.0\", \"platform\": \"react-native\", \"settings\": {}}");
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewContainer container = new ViewContainer(activity);
        activity.setContentView(container);
        List<Throwable> errors = new ArrayList<>();
        controller.createView(container,
                "{\"ValroTix\": {\"type\": \"valroTix\", \"settings\": {}}, \"BralaFen\": {\"viewSettings\": {}}}",
                new ResultCallback2() {
                    @Override
                    public void resolve(Serializable value) {
                    }

                    @Override
                    public void rejectWithError(String errorCode, String message, Throwable cause) {
                        errors.add(cause);
                    }
                });
        assertEquals(new ArrayList<Throwable>(), errors);
        PauseStateController view = controller.getScanView();
        assertNotNull(view);
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 800);
        assertFalse(view.isLayoutRequested());

        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_180);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 9.8f, 0f}).setTimestamp(1L).build());
        assertTrue(view.isLayoutRequested());
    }
}
