// Stand-in for the scanning SDK's dual camera switch button (renamed package): switches between two
// cameras; iconState holds the cameras, the icon and pressed icon of each, and the listener told of
// icon changes.
package dualcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import camera.CameraSource;
import camerabutton.IconChangeListener;

public class DualCameraButton extends View {
    public final IconState iconState;

    public DualCameraButton(Context context, CameraSource primaryCamera, CameraSource secondaryCamera) {
        super(context);
        iconState = new IconState(primaryCamera, secondaryCamera);
    }

    public static class IconState {
        public final CameraSource primaryCamera;
        public final CameraSource secondaryCamera;
        public Bitmap primaryIcon;
        public Bitmap primaryPressedIcon;
        public Bitmap secondaryIcon;
        public Bitmap secondaryPressedIcon;
        public IconChangeListener listener;

        IconState(CameraSource primaryCamera, CameraSource secondaryCamera) {
            this.primaryCamera = primaryCamera;
            this.secondaryCamera = secondaryCamera;
        }
    }
}
