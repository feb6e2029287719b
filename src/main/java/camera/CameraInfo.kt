package camera

import android.util.Rational
import app.camera6.CameraCharacteristicsWrapper

/**
 * What a frame's capture parameters need to know of the camera: its exposure compensation step,
 * which way it faces (0 back, 1 front) and its characteristics.
 */
class CameraInfo(
    val exposureCompensationStep: Rational,
    val facing: Int,
    val characteristicsReader: CameraCharacteristicsWrapper,
)
