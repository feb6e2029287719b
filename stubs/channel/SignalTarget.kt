// Stand-in for a renamed coroutine library's signal channel (package "channel"): offer hands a
// signal to a conflated channel without waiting, and says whether it was taken.
package channel

import kotlinx.coroutines.channels.Channel

class SignalTarget {
    @JvmField
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun offer(signal: Unit): Boolean = channel.trySend(signal).isSuccess
}
