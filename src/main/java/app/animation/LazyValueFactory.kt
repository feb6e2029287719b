package app.animation

import snapshot.StateObserver

/** Makes the observer of the states seekable transitions read (AnimationHelper's lazyValue). */
class LazyValueFactory private constructor() : () -> Any? {
    override fun invoke(): Any? = StateObserver()

    companion object {
        @JvmField
        val INSTANCE = LazyValueFactory()
    }
}
