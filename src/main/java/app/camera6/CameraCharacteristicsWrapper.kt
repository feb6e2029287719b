/*
 * Gives raw access to camera characteristics and lists the SurfaceHolder output sizes, which never
 * fails.
 */
package app.camera6

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.SurfaceHolder

class CameraCharacteristicsWrapper(val characteristics: CameraCharacteristics) {
    fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? {
        return characteristics.get(key)
    }

    fun getSupportedSizes(): List<Size> {
        // Any exception, a missing configuration map or null sizes gives the two default sizes
        // instead.
        return runCatching {
            characteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceHolder::class.java)
                ?.sortedWith(SizeComparator(0))
        }
            .getOrNull()
            ?: defaultSizes.toList()
    }

    companion object {
        /**
         * 1920x1080 first, then 1280x720.
         */
        val defaultSizes = arrayOf(Size(1920, 1080), Size(1280, 720))
    }
}
