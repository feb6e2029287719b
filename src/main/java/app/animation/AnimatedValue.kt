package app.animation

/**
 * A float that animates to a target (a sheet's progress). No frame clock runs here, so animateTo
 * sets the target at once.
 */
class AnimatedValue(initial: Float) {
    var value: Float = initial
        private set

    suspend fun animateTo(target: Float) {
        value = target
    }
}
