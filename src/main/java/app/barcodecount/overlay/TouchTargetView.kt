package app.barcodecount.overlay

import android.content.Context
import android.view.GestureDetector
import android.view.View

/** A view whose gestures go to gestureListener. */
class TouchTargetView(context: Context) : View(context) {
    var gestureListener: GestureDetector.OnGestureListener = GestureDetector.SimpleOnGestureListener()
}
