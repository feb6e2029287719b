package app.animation

/**
 * A tween over animation vectors (Compose's VectorizedTweenSpec): after delayMillis, each dimension
 * goes from its initial to its target value in durationMillis, as easing shapes the time. Times are
 * in nanoseconds.
 */
class VectorizedTweenSpec(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
    @JvmField val easing: LayoutModeMap,
) : ResultSink {
    override fun isAvailable(): Boolean = false

    override fun queryLong(initial: TimeValue, target: TimeValue, velocity: TimeValue): Long =
        (delayMillis + durationMillis) * 1_000_000L

    // The value at time.
    override fun getRange(time: Long, initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue {
        val fraction = easedFraction(time / 1_000_000L)
        return TimeValue(FloatArray(initial.size) { i -> initial[i] + (target[i] - initial[i]) * fraction })
    }

    // The velocity at time (per second), from the values one millisecond apart.
    override fun createPair(time: Long, initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue {
        val millis = time / 1_000_000L
        if (millis <= delayMillis) return velocity
        val now = getRange(millis * 1_000_000L, initial, target, velocity)
        val before = getRange((millis - 1) * 1_000_000L, initial, target, velocity)
        return TimeValue(FloatArray(initial.size) { i -> (now[i] - before[i]) * 1000f })
    }

    // The velocity when the tween ends.
    override fun toValue(initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue =
        createPair(queryLong(initial, target, velocity), initial, target, velocity)

    private fun easedFraction(millis: Long): Float {
        val playTime = (millis - delayMillis).coerceIn(0L, durationMillis.toLong())
        val fraction = if (durationMillis == 0) 1f else playTime.toFloat() / durationMillis
        return easing.transform(fraction)
    }
}
