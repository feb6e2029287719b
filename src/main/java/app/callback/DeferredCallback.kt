package app.callback

/** Work put off until later: invokeDeferred runs it (once; later calls find nothing to run). */
class DeferredCallback(@Volatile var callback: (() -> Unit)?) {
    companion object {
        @JvmStatic
        fun invokeDeferred(deferred: DeferredCallback) {
            val work = deferred.callback ?: return
            deferred.callback = null
            work()
        }
    }
}
