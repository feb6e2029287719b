package app.camera

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration

/**
 * Where the floating capture button rests and whether it may be dragged. The resting centre is kept
 * in prefs per orientation ("spark-capture-x-location", with a "-landscape" variant), and read back
 * as the initial position (0 when none was stored).
 */
class ScanSettings2(private val context: Context, var dragEnabled: Boolean) {
    val prefs: SharedPreferences = context.getSharedPreferences("spark-capture", Context.MODE_PRIVATE)

    /** Whether a finger is on the button now. */
    var touchActive: Boolean = false

    fun isPortrait(): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    fun initialX(): Float =
        prefs.getFloat(if (isPortrait()) "spark-capture-x-location" else "spark-capture-x-location-landscape", 0f)

    fun initialY(): Float =
        prefs.getFloat(if (isPortrait()) "spark-capture-y-location" else "spark-capture-y-location-landscape", 0f)
}
