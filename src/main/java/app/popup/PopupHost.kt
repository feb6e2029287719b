package app.popup

import android.view.View
import com.facebook.react.uimanager.ThemedReactContext

/**
 * A React Native view that shows a popup: its context, its view, the surface it belongs to
 * (source), and refresh, which re-reads the popup's content.
 */
open class PopupHost(val context: ThemedReactContext, val view: View, val source: Int) {
    var refreshCount = 0
        private set

    open fun refresh() {
        refreshCount++
        view.invalidate()
    }
}
