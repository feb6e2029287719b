package app.camera

/**
 * A zoom step on the camera thread, by kind: 1 switches the camera between zoomed in and out (the
 * scan view zooms in and out with the same button).
 */
class CameraZoomAction(val camera: CameraController, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> camera.zoomedIn = !camera.zoomedIn
        }
    }
}
