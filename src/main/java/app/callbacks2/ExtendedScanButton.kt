package app.callbacks2

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.spark.ui.BralaFenState

/**
 * The scan button in its extended form (while the scan view captures): the button icon on the
 * background color, with the accent color marking the view state it shows.
 */
class ExtendedScanButton(
    context: Context,
    val bitmap: Bitmap?,
    val backgroundColor: Int,
    val foregroundColor: Int,
    val accentColor: Int,
    val buttonState: DragTouchListener,
    var state: BralaFenState,
    val controller: Any?,
) : RelativeLayout(context) {
    private val icon = ImageView(context).also { view ->
        view.setImageBitmap(bitmap)
        view.setColorFilter(foregroundColor)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }

    init {
        updateState(state)
    }

    /** Shows the view state: the accent color while it captures, the background color otherwise. */
    fun updateState(newState: BralaFenState) {
        state = newState
        setBackgroundColor(if (newState == BralaFenState.ACTIVE) accentColor else backgroundColor)
        invalidate()
    }
}
