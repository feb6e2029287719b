/*
 * Draws a circular progress indicator as two stroked paths: a faint ring for the track and a white
 * progress arc on top. onSizeChanged fits arcBounds inside the view and rebuilds the track.
 * ArcProgressUpdateListener instances rebuild progressPath from the same bounds on every animation
 * frame. spinAnimator loops a rotating segment once per second. The two stroke widths are only
 * stored here, and FloatingShutterButton applies the active one to the paints.
 */
package app.barcodecount.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator
import app.barcode.util.BarcodeUtils

@SuppressLint("ViewConstructor")
class ArcProgressView(context: Context) : View(context, null, 0) {

    val defaultStrokeWidth: Float
    val activeStrokeWidth: Float
    val trackPath: Path
    val trackPaint: Paint
    val progressPath: Path
    val progressPaint: Paint
    val arcBounds: RectF
    val spinAnimator: ValueAnimator
    var progress = 0.0f

    override fun onDraw(canvas: Canvas) {
        // The track is drawn first, so the progress arc paints over it.
        canvas.drawPath(trackPath, trackPaint)
        canvas.drawPath(progressPath, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Half the stroke is inset on each side so that a stroke centred on the path stays inside
        // the view; with an 8 px stroke the bounds run from 4 to w − 4.
        val strokeWidth = progressPaint.strokeWidth / 2
        arcBounds.left = strokeWidth
        arcBounds.top = strokeWidth
        arcBounds.bottom = w - strokeWidth
        arcBounds.right = w - strokeWidth

        trackPath.reset()
        // A 359-degree sweep starting at the top (−90°) leaves the ring just short of a full
        // circle.
        trackPath.arcTo(arcBounds, -90f, 359f)
    }

    init {
        defaultStrokeWidth = BarcodeUtils.dpToPxDefault(3.0f)
        activeStrokeWidth = BarcodeUtils.dpToPxDefault(8.0f)
        trackPath = Path()
        trackPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // An alpha of 77 out of 255 is about 30% opacity, so the track shows as a faint white
            // ring under the progress arc.
            color = Color.argb(77, 255, 255, 255)
            isAntiAlias = true
        }
        progressPath = Path()
        progressPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = Color.WHITE
            isAntiAlias = true
        }
        arcBounds = RectF()
        // Each cycle counts 0 to 359 in one second and then restarts indefinitely; the mode 1
        // listener turns each value into the start angle of the rotating segment.
        spinAnimator = ValueAnimator.ofInt(0, 359).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(ArcProgressUpdateListener(this@ArcProgressView, 1))
        }
        val determinateProgressAnimator = ValueAnimator.ofInt(0, 359).apply {
            duration = 500L
            interpolator = LinearInterpolator()
            addUpdateListener(ArcProgressUpdateListener(this@ArcProgressView, 0))
        }
    }
}
