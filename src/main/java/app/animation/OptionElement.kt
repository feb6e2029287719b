package app.animation

import coroutines.PendingContinuation
import sync.Lock
import sync.SuspendLock

/** An element whose [duration] follows the time of the [controller] attached to it, if any. */
class OptionElement {
    @JvmField
    var controller: PermanentFlowController? = null

    @JvmField
    var duration: Long = 0L

    /** Reads the controller's time into [duration]; run with its reads observed. */
    @JvmField
    val readBlock: () -> Any? = CallbackWrapper(1, this)

    /** Held while the element's value is flushed to its waiter. */
    @JvmField
    val flushLock: Lock = SuspendLock()

    /** The value last flushed. */
    @JvmField
    var latestValue: Any? = null

    /** Waits for the next flushed value, if anyone does. */
    @JvmField
    var pendingContinuation: PendingContinuation? = null

    /** The value the element follows now: its duration. */
    fun currentValue(): Any? = duration
}
