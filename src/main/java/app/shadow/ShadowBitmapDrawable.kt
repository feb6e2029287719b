/*
 * Draws a bitmap over a blurred shadow of its own shape. The constructor builds shadowBitmap once,
 * larger than the source by twice the blur radius in each dimension, and draws the source's alpha
 * mask into it offset by the radius with an outer blur, so only the halo around the shape is
 * painted. draw paints the shadow first, then the source on top, both through one shared paint
 * whose alpha and color filter setAlpha and setColorFilter change. onBoundsChange maps both
 * rectangles onto new bounds.
 */
package app.shadow

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

class ShadowBitmapDrawable(private val bitmap: Bitmap, private val blurRadius: Float) : Drawable() {

    private val contentRect: RectF = RectF(
            blurRadius, blurRadius,
            bitmap.width.toFloat(), bitmap.height.toFloat()
    )
    private val shadowBitmap: Bitmap
    private val shadowRect: RectF
    private val paint: Paint = Paint(
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    init {
        shadowBitmap = Bitmap.createBitmap(
                bitmap.width + (blurRadius * 2).toInt(),
                bitmap.height + (blurRadius * 2).toInt(),
                Bitmap.Config.ARGB_8888
        ).also { sBitmap ->
            val canvas = Canvas(sBitmap)
            val paint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                color = 0x40000000
                maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER)
            }
            // extractAlpha makes a separate bitmap with only the alpha channel; it is recycled
            // once drawn, since only shadowBitmap is kept.
            val alpha = this.bitmap.extractAlpha()
            canvas.drawBitmap(alpha, blurRadius, blurRadius, paint)
            alpha.recycle()
        }
        shadowRect = RectF(
                0F, 0F,
                shadowBitmap.width.toFloat(), shadowBitmap.height.toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.apply {
            drawBitmap(shadowBitmap, null, shadowRect, paint)
            drawBitmap(bitmap, null, contentRect, paint)
        }
    }

    /**
     * Intrinsic size is the shadow bitmap's, so it includes the blur margin on every side.
     */
    override fun getIntrinsicHeight(): Int = shadowBitmap.height

    override fun getIntrinsicWidth(): Int = shadowBitmap.width

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) = super.onBoundsChange(bounds).also {
        val scaleX = bounds.width().toFloat() / shadowBitmap.width
        val scaleY = bounds.height().toFloat() / shadowBitmap.height

        shadowRect.set(bounds)
        contentRect.apply {
            set(bounds)
            // The radius is scaled with the bounds. Example: a 120-pixel-wide shadow bitmap with
            // radius 10 drawn into 240-pixel bounds gives scaleX 2, so the content is inset 20 on
            // each side.
            inset(scaleX * blurRadius, scaleY * blurRadius)
        }
    }

    override fun setAlpha(alpha: Int) {
        // Skips invalidation when the alpha is unchanged, avoiding a needless redraw.
        if (paint.alpha != alpha) {
            paint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }
}
