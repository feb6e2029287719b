// Stand-in for the scanning SDK's camera button icon listener (renamed package): told the new icon
// of a camera, and whether it is the pressed variant.
package camerabutton;

import android.graphics.Bitmap;
import camera.CameraSource;

public interface IconChangeListener {
    void onIconChanged(CameraSource camera, Bitmap icon, boolean pressed);
}
