package app.animation

/** Makes the state of a float animation: its value and velocity (kind is the caller's site). */
object FloatStateFactory {
    /** The value and velocity an animation starts from. */
    class FloatState(var value: Float, var velocity: Float)

    @JvmStatic
    fun create(kind: Int, value: Float, velocity: Float): FloatState = FloatState(value, velocity)

    @JvmStatic
    fun create(value: Float, velocity: Float): FloatState = FloatState(value, velocity)
}
