package app.animation

/** A fling that slows down as [spec] says. */
class DecayAnimation(@JvmField val spec: decay.DecaySpec)
