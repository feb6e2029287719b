/*
 * Stand-in for the scanning SDK's SwipeToZoom zoom gesture (renamed package gesture): its native
 * gesture, held in holder.secondary.
 */
package gesture;

import com.belritra.datacapture.core.internal.module.ui.NativeSwipeToZoom;
import com.belritra.datacapture.core.ui.DataCaptureView;

public final class SwipeToZoomHolder implements DataCaptureView.ZoomGesture {
    /** The handle of the native gesture. */
    public static final class Handle {
        public final Object secondary;

        Handle(Object secondary) {
            this.secondary = secondary;
        }
    }

    public final Handle holder = new Handle(NativeSwipeToZoom.create());
}
