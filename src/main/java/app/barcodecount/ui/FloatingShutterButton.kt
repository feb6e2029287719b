/*
 * Builds a floating shutter as a frame with an ArcProgressView spinner and a centred, shadowed
 * label stacked over it. If isAnimating is true when the button is attached to a window,
 * onAttachedToWindow widens both spinner paints to the active stroke width. It then refits the arc
 * bounds and the track to the new stroke and starts the endless spin. isAnimating must be set
 * before attachment for any of this to run.
 */
package app.barcodecount.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

@SuppressLint("ViewConstructor")
class FloatingShutterButton(context: Context) : FrameLayout(context, null, 0) {

    val spinner: ArcProgressView
    val label: TextView
    var isAnimating: Boolean = false

    init {
        // Create and configure spinner
        spinner = ArcProgressView(context)
        spinner.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(spinner)

        // Create and configure label
        label = TextView(context, null, 0)
        label.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        // applyTextStyle gives the label 16 sp white text on a transparent background with a drop
        // shadow.
        label.applyTextStyle()
        addView(label)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAnimating) {
            var needsInvalidation = false
            // Each paint is changed only when its width differs, and needsInvalidation records
            // whether either one changed, so the bounds and track are rebuilt at most once.
            if (spinner.activeStrokeWidth != spinner.progressPaint.getStrokeWidth()) {
                spinner.progressPaint.setStrokeWidth(spinner.activeStrokeWidth)
                needsInvalidation = true
            }
            if (spinner.activeStrokeWidth != spinner.trackPaint.getStrokeWidth()) {
                spinner.trackPaint.setStrokeWidth(spinner.activeStrokeWidth)
                needsInvalidation = true
            }
            if (needsInvalidation) {
                // This repeats ArcProgressView.onSizeChanged with the new stroke width, because
                // onSizeChanged runs only when the size changes; as there, the width sets all four
                // sides.
                val s = spinner.getWidth()
                val strokeWidth = spinner.progressPaint.getStrokeWidth() / 2
                spinner.arcBounds.left = strokeWidth
                spinner.arcBounds.top = strokeWidth
                spinner.arcBounds.bottom = s - strokeWidth
                spinner.arcBounds.right = s - strokeWidth
                spinner.trackPath.reset()
                spinner.trackPath.arcTo(spinner.arcBounds, -90f, 359f)
            }
            // The spin starts whether or not any stroke width changed.
            spinner.spinAnimator.start()
        }
    }
}
