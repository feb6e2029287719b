// Stand-in for the media player view's surface sync holder (renamed package layoutmodes): the sync
// group the surface's next frame is drawn in, while one runs.
package layoutmodes

import android.window.SurfaceSyncGroup

class LayoutModeMap {
    var modes: SurfaceSyncGroup? = null
}
