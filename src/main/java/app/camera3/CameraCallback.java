package app.camera3;

import com.belritra.datacapture.core.source.FocusGestureStrategy;
import com.belritra.datacapture.core.source.VideoResolution;
import java.util.HashMap;
import java.util.Map;

/**
 * The camera settings a frame source is given (the scanning SDK's CameraSettings): resolution,
 * zoom, focus gesture, and free-form properties looked up by name.
 */
public final class CameraCallback {
    private final Map<String, Object> properties = new HashMap<>();
    private VideoResolution videoResolution;
    private FocusGestureStrategy focusGestureStrategy;
    private float zoomFactor = 1.0f;

    public VideoResolution getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(VideoResolution videoResolution) {
        this.videoResolution = videoResolution;
    }

    public FocusGestureStrategy getFocusGestureStrategy() {
        return focusGestureStrategy;
    }

    public void setFocusGestureStrategy(FocusGestureStrategy focusGestureStrategy) {
        this.focusGestureStrategy = focusGestureStrategy;
    }

    public float getZoomFactor() {
        return zoomFactor;
    }

    public void setZoomFactor(float zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    // The value comes first and the name second, as the callers pass them.
    public void setProperty(Object value, String name) {
        properties.put(name, value);
    }

    /** The property stored under name, or null. */
    public Object get(String name) {
        return properties.get(name);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
