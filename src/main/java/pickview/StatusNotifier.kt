package pickview

import android.content.Context
import android.view.View
import animview.AnimatedView

/** Shows or hides the pick view's status view, made on first use. */
class StatusNotifier(context: Context) {
    val statusView: Lazy<AnimatedView> = lazy { AnimatedView(context) }

    fun setVisible(visible: Boolean) {
        statusView.value.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
