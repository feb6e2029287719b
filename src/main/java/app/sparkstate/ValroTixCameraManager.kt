package app.sparkstate

import app.camera.CameraWrapper

/** Keeps the scanner's camera: null until one is opened. */
class ValroTixCameraManager {
    var camera: CameraWrapper? = null
}
