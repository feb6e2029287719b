package app.animation3

import app.animation.DecaySpec

/** A fling's settings: the decay [spec] its animation slows down by. */
class AnimationHolder(@JvmField val spec: DecaySpec)

/** Consumes a fling's per-frame delta (scrolls by it) and returns how much it used. */
fun interface Easing {
    fun apply(delta: Float): Float
}
