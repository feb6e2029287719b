package app.capture.listeners

/**
 * Told when a data capture view changes size; deviceOrientation is the display rotation
 * (Surface.ROTATION_*).
 */
interface OnSizeChangedListener {
    fun onSizeChanged(width: Int, height: Int, deviceOrientation: Int)
}
