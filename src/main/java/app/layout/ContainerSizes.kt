package app.layout

import android.util.Size
import app.sparkmode.ScanContainer

object ContainerSizes {
    /**
     * The area the scanner's views may use in [container]: all of it in full screen, otherwise
     * less the toolbar's height.
     */
    @JvmStatic
    fun availableSize(container: ScanContainer, fullScreen: Boolean): Size {
        val view = container.view
        val height = if (fullScreen) view.height else view.height - container.toolbarHeight
        return Size(view.width, height)
    }
}
