package app.gestures

import android.view.View

/** Handles the touch gestures of a mini preview ([view]). */
class PreviewGestureHandler(val view: View)
