package app.insets

/**
 * What follows the keyboard's inset animation (see InsetsAnimationListener): the keyboard height
 * above the navigation bar, whether an animation runs, and the step that lays its content out
 * again for the given insets state.
 */
interface InsetsAnimationOwner {
    var keyboardOffset: Int
    var animationRunning: Boolean

    /** The system bar insets the content is laid out against. */
    val sb: Any?

    /** The owner's current animation state, as isAnimating reads it. */
    val state: Any?

    fun hasFocus(): Boolean

    fun isAnimating(state: Any?): Boolean

    fun applyInsets(sb: Any?, hasFocus: Boolean, isAnimating: Boolean, keyboardOffset: Int)
}
