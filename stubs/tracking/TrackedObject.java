/*
 * Stand-in for the scanning SDK's tracked object (renamed package "tracking"): its location in
 * the frame and the data it was recognised with, and (implHolder) the native tracked object it
 * stands for, when it has one.
 */
package tracking;

import app.tracking.TrackedObjectWrapper;
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public class TrackedObject {
    private final Quadrilateral location;
    private final Object data;
    public final TrackedObjectWrapper implHolder;

    public TrackedObject(Quadrilateral location, Object data) {
        this(location, data, null);
    }

    public TrackedObject(Quadrilateral location, Object data, NativeTrackedObject impl) {
        this.location = location;
        this.data = data;
        this.implHolder = impl != null ? new TrackedObjectWrapper(impl) : null;
    }

    public Quadrilateral location() {
        return location;
    }

    public Object data() {
        return data;
    }
}
