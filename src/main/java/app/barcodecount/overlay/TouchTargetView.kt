package app.barcodecount.overlay

import android.content.Context
import android.graphics.RectF
import android.view.GestureDetector
import android.view.View

/**
 * A view whose gestures go to gestureListener (the overlay's GestureListener, kind 0, unless set);
 * touchTarget is the area that takes touches (null for the whole view) and tapEnabled whether taps
 * are taken at all.
 */
class TouchTargetView(context: Context) : View(context) {
    var gestureListener: GestureDetector.OnGestureListener = GestureListener(0, this)
    var touchTarget: RectF? = null
    var tapEnabled = true
}
