package app.camera4

/** Draws a camera frame onto the render thread's output surface. */
fun interface CameraFunctionRef {
    fun invoke()
}
