package app.scan

import callbacks.CallbackHolder

/**
 * A request for a camera: the settings it is opened with and the callback told (source, state)
 * each time the camera's state changes.
 */
class CameraRequest(val config: Any?, callback: Any?) : CallbackHolder(callback)
