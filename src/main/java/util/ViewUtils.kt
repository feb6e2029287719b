package util

import android.content.Context
import app.util5.InteropUtils
import com.belritra.datacapture.core.common.geometry.Point
import kotlin.math.hypot

/** View helpers of the scan views: whether buttons are turned for landscape, point distances. */
object ViewUtils {
    /** Buttons are drawn turned by 270 degrees while the screen is in landscape. */
    @JvmStatic
    fun shouldRotate(context: Context): Boolean = InteropUtils.isLandscape(context)

    @JvmStatic
    fun distance(a: Point, b: Point): Float = hypot(a.x - b.x, a.y - b.y)
}
