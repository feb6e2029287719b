package app.animation

import animation.AnimationHost

/**
 * The fade of a view ([view]): the running fade-out ([animator], null when none) and whether the
 * next fade-out waits and lasts its full time ([animated]) or happens at once.
 */
class FadeAnimator(@JvmField val view: Any) : AnimationHost {
    // The faded view is the container a resize lays out again.
    override val container: Any
        get() = view

    @JvmField
    var animator: Any? = null

    @JvmField
    var animated: Boolean = false
}
