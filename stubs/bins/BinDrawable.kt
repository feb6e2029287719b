// Stand-in for the scanning SDK's drawing of one bin in the count map editor (renamed package
// bins): a plain placeholder, its bounds filled with one solid grey.
package bins

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class BinDrawable(context: Context) : Drawable() {
    private val paint = Paint().apply { color = 0xFFBDBDBD.toInt() }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
