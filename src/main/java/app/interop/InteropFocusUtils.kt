package app.interop

import android.graphics.Rect
import android.view.View

/** Focus helpers for Android views hosted in a composition. */
object InteropFocusUtils {
    @JvmStatic
    fun hostView(node: FocusableNode): View = node.hostView

    /**
     * The rect focus comes from, in the host view's coordinates: the owner's focused view bounds
     * when there is one, otherwise the whole owner view.
     */
    @JvmStatic
    fun focusedRect(focusOwner: View?, ownerView: View, hostView: View): Rect {
        val from = focusOwner ?: ownerView
        val rect = Rect(0, 0, from.width, from.height)
        val fromLocation = IntArray(2).also { from.getLocationInWindow(it) }
        val hostLocation = IntArray(2).also { hostView.getLocationInWindow(it) }
        rect.offset(fromLocation[0] - hostLocation[0], fromLocation[1] - hostLocation[1])
        return rect
    }

    /** Whether view is the group itself or lies anywhere below it. */
    @JvmStatic
    fun containsDescendant(group: View, view: View): Boolean {
        var current: View? = view
        while (current != null) {
            if (current === group) return true
            current = current.parent as? View
        }
        return false
    }
}
