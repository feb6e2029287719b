package graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect

/** Conversions between Android's and the UI toolkit's rectangles. */
object RectConversions {
    @JvmStatic
    fun toRect(rect: RectF): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)
}
