package app.animation

/** Turns an animated value into an animation vector and back (Compose's TwoWayConverter). */
class TwoWayConverter(
    @JvmField val toVector: (Any?) -> TimeValue,
    @JvmField val fromVector: (TimeValue) -> Any?,
)
