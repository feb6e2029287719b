package app.orientation

import com.belritra.datacapture.core.ui.orientation.DeviceOrientation

object OrientationUtils {
    /** The device orientation of a display rotation (Surface.ROTATION_*), see [toDeviceOrientation]. */
    @JvmStatic
    fun fromRotation(rotation: Int): DeviceOrientation = rotation.toDeviceOrientation()
}
