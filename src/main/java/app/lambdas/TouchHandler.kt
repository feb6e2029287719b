package app.lambdas

import android.view.View
import app.ui.GestureEvent

/**
 * A one-argument callback whose work depends on [kind]. Kind 20 takes the gestures the mini
 * preview's drag listener reports for a list button ([target]): a short tap clicks the button;
 * moves and long presses are the drag listener's own business. Kind 28 is the text field magnifier's
 * semantics block: it gives the semantics the magnifier's position, read from [target] (a
 * app.selection.LongSource) when asked.
 */
class TouchHandler(val kind: Int, val target: Any?) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            20 -> {
                if (event == GestureEvent.TOUCH_UP) {
                    (target as View).performClick()
                }
            }
            28 -> {
                val position = target as app.selection.LongSource
                (event as accessibility.SemanticsReceiver).set(accessibility.SemanticsKeys.magnifierPositionInRoot) { position.value }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
