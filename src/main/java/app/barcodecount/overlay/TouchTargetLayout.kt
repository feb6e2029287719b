package app.barcodecount.overlay

import android.content.Context
import android.view.GestureDetector
import android.widget.FrameLayout

/** A container whose gestures go to gestureListener. */
class TouchTargetLayout(context: Context) : FrameLayout(context) {
    var gestureListener: GestureDetector.OnGestureListener = GestureDetector.SimpleOnGestureListener()
}
