/*
 * Describes a fixed-duration animation with a start delay and easing, compared and hashed by those
 * three values.
 */
package app.animation

class TweenSpec(
    val durationMillis: Int = 300,
    val delayMillis: Int = 0,
    val easing: LayoutModeMap = PresetFactory.defaultEasing,
) : DurationBasedSpec {
    // The form compiled callers use: defaults bit 1 says delayMillis was left out.
    constructor(durationMillis: Int, easing: LayoutModeMap, defaults: Int) : this(durationMillis, 0, easing)

    /**
     * The converter is not used; the vectorized tween gets only the timing and easing.
     */
    override fun createAnimation(
        converter: TwoWayConverter
    ): VectorizedAnimation =
        VectorizedTweenSpec(durationMillis, delayMillis, easing)

    override fun equals(other: Any?): Boolean =
        other is TweenSpec &&
            other.durationMillis == durationMillis &&
            other.delayMillis == delayMillis &&
            other.easing == easing

    /**
     * Hashes the same three fields that equals compares, so equal specs always hash alike.
     */
    override fun hashCode(): Int {
        var result = durationMillis
        result = 31 * result + easing.hashCode()
        return 31 * result + delayMillis
    }
}
