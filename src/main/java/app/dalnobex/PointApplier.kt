package app.dalnobex

/**
 * Takes the points a transform computes, one (x, y) pair at a time.
 */
interface PointApplier {
    fun addPoint(x: Float, y: Float)
}
