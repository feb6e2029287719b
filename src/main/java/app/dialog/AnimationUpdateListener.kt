package app.dialog

/**
 * The callback the date picker dialog hands its result to: invoke() receives the arguments, here a
 * one-element array holding the picked date.
 */
fun interface AnimationUpdateListener {
    fun invoke(args: Array<Any?>)
}
