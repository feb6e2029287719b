package app.geometry

import com.belritra.datacapture.core.common.geometry.Point

/** Point arithmetic of the count overlay's hit tests. */
object PointMath {
    /** The offset from b to a. */
    @JvmStatic
    fun subtract(a: Point, b: Point): Point = Point(a.x - b.x, a.y - b.y)
}
