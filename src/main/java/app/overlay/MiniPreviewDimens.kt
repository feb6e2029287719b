package app.overlay

import android.content.res.Resources
import android.view.View

/**
 * Sizes and colors of the mini preview. Sizes are given in dp and turned into pixels with the
 * display density the first time they are read.
 */
object MiniPreviewDimens {
    private fun dp(value: Float): Lazy<Float> = lazy { value * Resources.getSystem().displayMetrics.density }

    @JvmField val cornerRadius = dp(12f)
    @JvmField val elevation = dp(4f)
    @JvmField val horizontalMargin = dp(16f)
    @JvmField val verticalMargin = dp(16f)
    @JvmField val buttonSize = dp(48f)

    /** The id of the frame the capture view sits in, so buttons can be aligned with it. */
    @JvmField val previewFrameId: Int = View.generateViewId()

    /** Translucent white flashed over the preview on a scan. */
    const val feedbackColor: Int = 0x80FFFFFF.toInt()

    /** Opaque black that hides the preview while the camera is paused. */
    const val coverColor: Int = 0xFF000000.toInt()
}
