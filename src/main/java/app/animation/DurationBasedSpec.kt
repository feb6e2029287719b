package app.animation

/** An animation spec that runs for a set time (Compose's DurationBasedAnimationSpec). */
interface DurationBasedSpec : FocusLost {
    /** The spec over animation vectors, for values that [converter] turns into vectors. */
    fun createAnimation(converter: TwoWayConverter): VectorizedAnimation
}
