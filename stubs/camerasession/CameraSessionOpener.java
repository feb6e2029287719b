// Stand-in for the scanning SDK's capture session opener (renamed package camerasession): opens the
// capture session of a camera device for a preview target. The camera engine is not stood in: no
// session is configured, so the callback is never told of one and frames never arrive.
package camerasession;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import dispatch.TaskDispatcher;

public final class CameraSessionOpener {
    private CameraSessionOpener() {
    }

    public static void open(Handler handler, CameraDevice device, CameraCharacteristics characteristics,
            Object target, TaskDispatcher dispatcher, Object callback) {
    }
}
