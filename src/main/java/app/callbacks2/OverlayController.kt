package app.callbacks2

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RelativeLayout

/**
 * The layer of the scan view that holds the scan button (compact or extended, kept where the
 * user dragged it: buttonState), the trigger button and the toolbar, with the icon and colors the
 * buttons are built from.
 */
class OverlayController(
    context: Context,
    val buttonState: DragTouchListener,
    val bitmap: Bitmap?,
    val compactBackgroundColor: Int,
    val extendedBackgroundColor: Int,
    val extendedAccentColor: Int,
    val foregroundColor: Int,
    val controller: Any?,
) : RelativeLayout(context) {
    var compactButton: CompactScanButton? = null
    var extendedButton: ExtendedScanButton? = null
    var triggerButton: TriggerButton? = null
    var toolbar: ScanToolbar? = null

    /** Centres the button on the position its drag listener keeps; a null button is left alone. */
    fun positionView(view: View?) {
        if (view == null) return
        val position = buttonState.viewPosition
        view.x = position.x - view.layoutParams.width / 2f
        view.y = position.y - view.layoutParams.height / 2f
    }
}
