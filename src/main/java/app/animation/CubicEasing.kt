package app.animation

/**
 * An easing along the cubic Bézier curve from (0, 0) to (1, 1) with control points (a, b) and
 * (c, d): for a time fraction x it gives the curve's y where the curve's x equals x.
 */
class CubicEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : LayoutModeMap {
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        // The curve's x grows with t, so bisection finds the t whose x is fraction.
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(32) {
            val x = bezier(a, c, t)
            if (Math.abs(x - fraction) < 1e-6f) return bezier(b, d, t)
            if (x < fraction) low = t else high = t
            t = (low + high) / 2f
        }
        return bezier(b, d, t)
    }

    // One coordinate of the curve at t, its end points being 0 and 1.
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }

    override fun equals(other: Any?): Boolean =
        other is CubicEasing && a == other.a && b == other.b && c == other.c && d == other.d

    override fun hashCode(): Int = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()
}
