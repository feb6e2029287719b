package dimens

import android.content.res.Resources

/**
 * Stands in for the scanning SDK's dimension table (renamed package dimens): sizes given in dp and
 * turned into pixels with the display density the first time they are read.
 */
object Dimensions {
    private fun dp(value: Float): Lazy<Float> = lazy { value * Resources.getSystem().displayMetrics.density }

    /** Space between the top of the container and a toast. */
    @JvmField val toastTopMargin = dp(16f)

    /** How far a toast is lifted above the views below it. */
    @JvmField val toastElevation = dp(4f)
}
