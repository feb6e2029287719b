/*
 * Stand-in for the scanning SDK's camera preview view (renamed package preview): shows the camera
 * with the serialized settings it was made with. No camera frames arrive in this build.
 */
package preview;

import android.content.Context;
import android.widget.FrameLayout;

public class CameraPreviewView extends FrameLayout {
    public final Object camera;
    public final Object settings;

    public CameraPreviewView(Context context, Object camera, Object settings) {
        super(context);
        this.camera = camera;
        this.settings = settings;
    }
}
