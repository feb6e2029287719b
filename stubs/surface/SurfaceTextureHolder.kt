// Stand-in for the media player's GL surface view state (renamed package surface): the current
// texture and surface, and the holders whose state is told each new surface.
package surface

import android.graphics.SurfaceTexture
import android.view.Surface

class SurfaceTextureHolder {
    var texture: SurfaceTexture? = null
    var surface: Surface? = null
    val holders = java.util.concurrent.CopyOnWriteArrayList<Holder>()

    class Holder(val state: SurfaceListener)

    fun interface SurfaceListener {
        fun attachSurface(surface: Surface)
    }
}
