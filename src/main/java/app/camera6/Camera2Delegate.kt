package app.camera6

import android.hardware.camera2.CameraManager

/**
 * The camera delegate factory of the Camera2 API: the system CameraManager the camera is opened
 * through.
 */
class Camera2Delegate(val cameraManager: CameraManager)
