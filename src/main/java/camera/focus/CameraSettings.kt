package camera.focus

/**
 * The camera behaviour a device focus strategy asks for: focus and flash use, zoom handling and
 * the frame rate (-1 for the device's choice) and the exposure compensation.
 */
data class CameraSettings(
    val continuousFocus: Boolean,
    val useFlash: Boolean,
    val useAutoFocus: Boolean,
    val flashDebounceMs: Float,
    val useSdkZoom: Boolean,
    val usePinchToZoom: Boolean,
    val frameRate: Int
) {
    // Applied in steps of the camera's exposure compensation step; 0 leaves exposure alone. Not a
    // constructor field: the profiles copy the settings with the seven fields above.
    var exposureCompensation: Float = 0f

    /** This copy with the exposure compensation given, as the device profiles ask for it. */
    fun copy(exposureCompensation: Float): CameraSettings =
        copy().also { it.exposureCompensation = exposureCompensation }

    companion object {
        /**
         * base with its exposure compensation replaced. mask is the copy's field mask (which
         * fields keep base's values); only the exposure compensation is given, so every other
         * field keeps base's value whatever the mask.
         */
        @JvmStatic
        fun copyWith(base: CameraSettings, exposureCompensation: Float, mask: Int): CameraSettings =
            base.copy(exposureCompensation = exposureCompensation)
    }
}
