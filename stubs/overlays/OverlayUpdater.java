/*
 * Stand-in for a renamed overlay refresher of the scanning SDK (package "overlays"): until released
 * it updates each overlay and posts updateTask on the handle's view again.
 */
package overlays;

import java.util.LinkedHashMap;
import java.util.Map;

import handles.ViewHandle;

public class OverlayUpdater {
    /** Refreshes one overlay. */
    public interface Overlay {
        void update();
    }

    public final Map<Object, Overlay> overlays = new LinkedHashMap<>();
    public final ViewHandle handle;
    public final Runnable updateTask;
    public boolean isReleased;

    public OverlayUpdater(ViewHandle handle, Runnable updateTask) {
        this.handle = handle;
        this.updateTask = updateTask;
    }

    public void update(Overlay overlay) {
        overlay.update();
    }
}
