/*
 * Density-independent pixels to pixels for views laid out without a Context at hand: uses the
 * system display metrics.
 */
package util

import android.content.res.Resources

/** This many dp in pixels, rounded to the nearest pixel (3 dp at density 1.5 is 5 px). */
fun Int.dpToPxDefaultInt(): Int = (0.5f + Resources.getSystem().displayMetrics.density * this).toInt()
