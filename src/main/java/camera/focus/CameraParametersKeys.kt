/*
 * Holds the Camera.Parameters focus-mode strings, each replaceable through the constructor.
 */
package camera.focus

data class CameraParametersKeys(
    val focusModeContinuousPicture: String = "continuous-picture",
    val focusModeContinuousVideo: String = "continuous-video",
    val focusModeAuto: String = "auto"
)
