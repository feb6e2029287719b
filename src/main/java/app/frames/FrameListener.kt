package app.frames

/**
 * A screen's back button owner: contextOwner gives the context the button is made in, and
 * onBackClicked tells each listener the button was tapped.
 */
class FrameListener(val contextOwner: Any?) {
    val backClickListeners: MutableList<() -> Unit> = ArrayList()

    fun onBackClicked() {
        backClickListeners.forEach { it() }
    }
}
