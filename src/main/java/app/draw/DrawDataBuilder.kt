package app.draw

import android.view.ViewGroup
import com.belritra.datacapture.core.common.geometry.Size2

/** Sizes used to draw over a container. */
object DrawDataBuilder {
    /** The container's size now, in pixels. */
    @JvmStatic
    fun measure(container: ViewGroup): Size2 = Size2(container.width.toFloat(), container.height.toFloat())
}
