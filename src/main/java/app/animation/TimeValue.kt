package app.animation

// An animation vector (Compose's AnimationVector): one float per animated dimension.
class TimeValue(val values: FloatArray) {
    val size: Int
        get() = values.size

    operator fun get(index: Int): Float = values[index]

    /** Sets every dimension to 0, as a velocity at rest. */
    fun initialize() {
        values.fill(0f)
    }
}
