/*
 * Stand-in for the scanning SDK's tracked object (renamed package "tracking"): its location in
 * the frame and the data it was recognised with.
 */
package tracking;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public class TrackedObject {
    private final Quadrilateral location;
    private final Object data;

    public TrackedObject(Quadrilateral location, Object data) {
        this.location = location;
        this.data = data;
    }

    public Quadrilateral location() {
        return location;
    }

    public Object data() {
        return data;
    }
}
