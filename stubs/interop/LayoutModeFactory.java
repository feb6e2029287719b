/*
 * Stand-in for the media player view's surface sync helper (renamed package interop): a new sync
 * group for one resize of the player's surface.
 */
package interop;

import android.window.SurfaceSyncGroup;

public final class LayoutModeFactory {
    private LayoutModeFactory() {
    }

    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync");
    }
}
