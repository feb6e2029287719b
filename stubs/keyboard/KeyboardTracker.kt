// Stand-in for the keyboard controller library's keyboard tracker (renamed package keyboard): it
// reads the IME inset of its view's window, remembers whether the keyboard was shown and how high
// it was, and keeps the insets animations it runs itself (pendingViews) so their end sends nothing.
package keyboard

import android.view.View
import android.view.WindowInsets
import androidx.core.view.m0_2
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.ThemedReactContext

class KeyboardTracker(val view: View, val reactContext: ThemedReactContext?, val windowId: Int) {
    var keyboardShown = false
    var lastHeight = 0
    var scrollOffset = 0
    var scrollDelta = 0
    val pendingViews: MutableList<m0_2> = ArrayList()

    /** The IME's bottom inset in pixels, 0 without insets. */
    fun computeHeight(): Int =
        view.rootWindowInsets?.getInsets(WindowInsets.Type.ime())?.bottom ?: 0

    fun isKeyboardShown(): Boolean =
        view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false

    /** The event body JavaScript gets: the keyboard height and the view it belongs to. */
    fun buildParams(height: Int): WritableMap = Arguments.createMap().apply {
        putInt("height", height)
        putInt("target", view.id)
    }
}
