package app.camera3

/**
 * What a frame source registers with its native camera: the camera's events go to forwarder, as
 * events of source.
 */
class CameraListenerAdapter(val forwarder: FrameSourceListener, val source: FrameSource)
