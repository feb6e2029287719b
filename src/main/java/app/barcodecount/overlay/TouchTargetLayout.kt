package app.barcodecount.overlay

import android.content.Context
import android.graphics.RectF
import android.view.GestureDetector
import android.widget.FrameLayout

/**
 * A container whose gestures go to gestureListener (the overlay's GestureListener, kind 1, unless
 * set); touchTarget is the area that takes touches (null for the whole container) and tapEnabled
 * whether taps are taken at all.
 */
class TouchTargetLayout(context: Context) : FrameLayout(context) {
    var gestureListener: GestureDetector.OnGestureListener = GestureListener(1, this)
    var touchTarget: RectF? = null
    var tapEnabled = true
}
