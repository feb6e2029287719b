package app.callbacks2

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout

/** The scan button in its compact form (while the scan view rests): the icon on the background. */
class CompactScanButton(
    context: Context,
    val bitmap: Bitmap?,
    val backgroundColor: Int,
    val foregroundColor: Int,
    val buttonState: DragTouchListener,
    val controller: Any?,
) : RelativeLayout(context) {
    init {
        setBackgroundColor(backgroundColor)
        val icon = ImageView(context)
        icon.setImageBitmap(bitmap)
        icon.setColorFilter(foregroundColor)
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }
}
