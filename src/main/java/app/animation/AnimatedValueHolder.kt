package app.animation

/**
 * Holds an animation's progress, from 0 to 1, as it runs.
 */
class AnimatedValueHolder(initial: Float = 0f) {
    @JvmField
    val progress = Progress(initial)

    class Progress(@JvmField var value: Float)
}
