/*
 * Holds a rectangle together with two integers, position and count, fixed at construction.
 */
package graphics.geometry

import android.graphics.RectF

class RectInfo(val rectangle: RectF, val position: Int, val count: Int)
