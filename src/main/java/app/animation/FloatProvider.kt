package app.animation

/**
 * Gives a float value as it is now, e.g. an animation's current value.
 */
fun interface FloatProvider {
    fun currentValue(): Any
}
