/*
 * Reads the camera details this app needs from one camera's characteristics: which way the lens
 * faces, the exposure compensation step, and whether sensor timestamps use the realtime clock.
 */
package app.camera6

import android.hardware.camera2.CameraCharacteristics
import android.util.Rational

class Camera2Info(
    val id: String,
    cameraCharacteristics: CameraCharacteristics
) {
    /**
     * A camera that does not report LENS_FACING is treated as back-facing.
     */
    val lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
        ?.toInt()
        ?: CameraCharacteristics.LENS_FACING_BACK

    /**
     * Construction fails when the step is missing.
     */
    val exposureStep: Rational = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)
        ?: throw IllegalArgumentException("Exposure compensation step should be non-null on all devices.")

    /**
     * A missing timestamp source reads as null, so the result is false.
     */
    fun isRealtimeTimestamp(): Boolean {
        val capabilities =
            characteristicsWrapper.getCharacteristic(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE) as Int?

        return capabilities == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME
    }

    val characteristicsWrapper = CameraCharacteristicsWrapper(cameraCharacteristics)
}
