package app.animation

/**
 * What each frame of a float animation sees: the value it reached, its velocity as a vector (read
 * through [converter]), and [cancel] to stop the animation after this frame.
 */
class FloatAnimationFrame(value: Float, velocity: Float) {
    @JvmField
    val valueState = ValueState(value)

    @JvmField
    val velocityVector = floatArrayOf(velocity)

    @JvmField
    val converter = VectorConverter

    var isRunning = true
        private set

    fun cancel() {
        isRunning = false
    }

    /** The animated value as this frame left it. */
    class ValueState(@JvmField var value: Float)

    /** Reads a float back from its one-dimensional vector. */
    object VectorConverter {
        fun fromVector(vector: FloatArray): Float = vector[0]
    }
}

/**
 * Runs a decay from this state's value and velocity as [spec] slows it. No frame clock drives
 * animations on this host, so the decay is one frame that lands where it ends (as the decay
 * stand-in in snap does): [onFrame] sees it once, and the state stops there.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FloatStateFactory.FloatState.animateTo(
    spec: DecaySpec,
    sequential: Boolean,
    onFrame: (FloatAnimationFrame) -> Unit
) {
    val frame = FloatAnimationFrame(spec.targetOffset(value, velocity), 0f)
    value = frame.valueState.value
    velocity = 0f
    onFrame(frame)
}
