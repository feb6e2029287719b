package dimens

import android.content.res.Resources

/**
 * Stands in for the scanning SDK's spacing dimension (renamed package dimens): the standard gap
 * between a view's edge and its content, 16 dp in pixels at the display density.
 */
object Dimens {
    @JvmStatic
    fun spacing(): Int = (16f * Resources.getSystem().displayMetrics.density).toInt()
}
