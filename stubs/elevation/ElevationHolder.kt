package elevation

import android.content.res.Resources

/**
 * Stands in for the scanning SDK's elevation table (renamed package elevation): the default
 * elevation of its floating views, given in dp and turned into pixels with the display density the
 * first time it is read.
 */
object ElevationHolder {
    @JvmField
    val defaultElevation: Lazy<Float> = lazy { 4f * Resources.getSystem().displayMetrics.density }
}
