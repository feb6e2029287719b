package app.animation3

import kotlinx.coroutines.CoroutineStart

/** Options the gesture coroutines are started with. */
object CoroutineHelpers {
    @JvmField
    val DEFAULT_OPTIONS = CoroutineStart.DEFAULT
}
