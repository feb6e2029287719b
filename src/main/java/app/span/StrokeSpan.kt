/*
 * Switches a text span's paint between fill and stroke drawing; for strokes it copies width,
 * miter, join and cap from the StrokeStyle.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import graphics.JoinCapUtil
import drawstyle.FillStyle
import drawstyle.PaintStyle
import drawstyle.StrokeStyle

class StrokeSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {

    /**
     * A null paint, or a style that is neither FillStyle nor a StrokeStyle, leaves the paint
     * unchanged.
     */
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            if (style == FillStyle) {
                paint.style = Paint.Style.FILL
            } else if (style is StrokeStyle) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.strokeWidth
                paint.strokeMiter = style.strokeMiter

                // Join codes 0, 1 and 2 select miter, round and bevel; any other code falls back
                // to miter, just as unmatched cap codes fall back to butt.
                paint.strokeJoin = when {
                    JoinCapUtil.matchesJoin(style.join, 0) -> Paint.Join.MITER
                    JoinCapUtil.matchesJoin(style.join, 1) -> Paint.Join.ROUND
                    JoinCapUtil.matchesJoin(style.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                paint.strokeCap = when {
                    JoinCapUtil.matchesCap(style.cap, 0) -> Paint.Cap.BUTT
                    JoinCapUtil.matchesCap(style.cap, 1) -> Paint.Cap.ROUND
                    JoinCapUtil.matchesCap(style.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // Clears any path effect left on the paint, so the outline is drawn without one.
                paint.pathEffect = null
            }
        }
    }
}
