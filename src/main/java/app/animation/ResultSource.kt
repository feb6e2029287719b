package app.animation

// A vectorized animation spec (Compose's VectorizedAnimationSpec): for an animation from initial to
// target with a start velocity, its duration in nanoseconds (queryLong), the value and velocity at
// a play time (getRange, createPair) and the end velocity (toValue).
interface ResultSource {
    fun queryLong(initial: TimeValue, target: TimeValue, velocity: TimeValue): Long

    fun getRange(time: Long, initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue

    fun createPair(time: Long, initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue

    fun toValue(initial: TimeValue, target: TimeValue, velocity: TimeValue): TimeValue
}
