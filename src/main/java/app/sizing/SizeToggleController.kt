package app.sizing

import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * The mini preview's size toggle: its [button], the preview it belongs to ([containerRef]), the
 * toolbar information ([toolbarInfoRef]) and the layout the preview is sized against ([parentRef]).
 */
class SizeToggleController {
    var containerRef: WeakReference<*> = WeakReference<Any>(null)
    var toolbarInfoRef: WeakReference<*> = WeakReference<Any>(null)
    var parentRef: WeakReference<ViewGroup> = WeakReference<ViewGroup>(null)
    var button: Any? = null

    /** Run when the button is clicked; the preview sets what toggling does. */
    var onToggle: (() -> Unit)? = null

    fun toggle() {
        onToggle?.invoke()
    }

    /** Width and height of the regular preview: a third of the parent's shorter side, 4:3 tall. */
    fun regularSize(parent: ViewGroup, fullScreen: Boolean): Pair<Int, Int> {
        val width = Math.min(parent.width, availableHeight(parent, fullScreen)) / 3
        return Pair(width, width * 4 / 3)
    }

    companion object {
        /** Width and height of the expanded preview: twice the regular size. */
        @JvmStatic
        fun expandedSize(parent: ViewGroup, fullScreen: Boolean): Pair<Int, Int> {
            val width = Math.min(parent.width, availableHeight(parent, fullScreen)) * 2 / 3
            return Pair(width, width * 4 / 3)
        }

        /** Outside full screen the parent's padding (where the toolbar sits) is not available. */
        private fun availableHeight(parent: ViewGroup, fullScreen: Boolean): Int =
            if (fullScreen) parent.height else parent.height - parent.paddingTop - parent.paddingBottom
    }
}
