package framerate

import camera.focus.CameraFocusStrategy

/**
 * A device focus strategy whose point is the frame rate range it picks.
 */
abstract class FrameRateQuirk : CameraFocusStrategy()
