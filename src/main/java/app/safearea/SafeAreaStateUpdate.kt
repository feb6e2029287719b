package app.safearea

import androidx.core.graphics.Insets
import com.facebook.react.uimanager.ThemedReactContext

/**
 * The safe area's insets for a view that has no renderer state to hold them: the insets become the
 * view's padding, so its content is laid out inside the safe area.
 */
internal class SafeAreaStateUpdate(
    private val view: SafeAreaView,
    private val insets: Insets,
    private val context: ThemedReactContext,
) : Runnable {
    override fun run() {
        // Posted from the insets listener; the view is changed on the UI thread.
        context.runOnUiQueueThread {
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }
    }
}
