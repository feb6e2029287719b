/*
 * Stand-in for the animation library's host (renamed package animation): the container view whose
 * size an animation changes. AnimationHost(container) makes a ViewHost, which also keeps the
 * cluster indicator groups laid out in that container.
 */
package animation

import android.view.View
import android.view.ViewGroup
import app.barcodecount.ClusterIndicatorGroup
import com.belritra.datacapture.core.common.geometry.Point

interface AnimationHost {
    val container: Any

    /** The channel of back progress events while the host runs a predictive back; a view host has none. */
    val progressChannel: Any?
        get() = null

    /**
     * A host over a view container: the indicator groups placed in it by cluster id, the views it
     * shows by id, and whether their status icons are shown.
     */
    class ViewHost(override val container: Any) : AnimationHost {
        val clusters = LinkedHashMap<Int, ClusterIndicatorGroup>()
        val views = LinkedHashMap<Int, View>()
        var iconsVisible = true
    }

    companion object {
        operator fun invoke(container: Any): ViewHost = ViewHost(container)

        /** Adds the view to the host's container if needed, centres it on position and scales it. */
        @JvmStatic
        fun placeView(host: ViewHost, view: View, position: Point, scale: Float) {
            if (view.parent == null) {
                (host.container as ViewGroup).addView(view)
            }
            view.x = position.x - view.width / 2f
            view.y = position.y - view.height / 2f
            view.scaleX = scale
            view.scaleY = scale
        }
    }
}
