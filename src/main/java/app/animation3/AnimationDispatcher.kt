package app.animation3

/** Dispatches the scroll of an animation to its scrollable. */
object AnimationDispatcher {
    /** Scrolls [scope] by [delta] (a packed offset) from [source]; returns what was consumed. */
    @JvmStatic
    fun dispatchScroll(dispatcher: ScrollTarget.Dispatcher, scope: ScrollTarget.ScrollScope, delta: Long, source: Int): Long =
        scope.scrollBy(delta, source)
}
