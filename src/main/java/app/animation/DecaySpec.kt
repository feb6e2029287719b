package app.animation

/**
 * How a fling slows down: the velocity decays exponentially with the given friction (per second),
 * so the distance still to go is velocity / friction.
 */
class DecaySpec(val friction: Float) {
    fun targetOffset(offset: Float, velocity: Float): Float = offset + velocity / friction
}
