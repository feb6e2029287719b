package app.animation

/**
 * Starts an animation when invoked.
 */
fun interface AnimationStarter {
    fun invoke()
}
