package app.orientation

import android.view.Surface
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation

/**
 * Maps an Android display rotation (Surface.ROTATION_*) to the device orientation it stands for:
 * 0 is portrait, 90 landscape right, 180 portrait upside down, 270 landscape left. Any other value
 * counts as portrait.
 */
fun Int.toDeviceOrientation(): DeviceOrientation = when (this) {
    Surface.ROTATION_90 -> DeviceOrientation.LANDSCAPE_RIGHT
    Surface.ROTATION_180 -> DeviceOrientation.PORTRAIT_UPSIDE_DOWN
    Surface.ROTATION_270 -> DeviceOrientation.LANDSCAPE_LEFT
    else -> DeviceOrientation.PORTRAIT
}
