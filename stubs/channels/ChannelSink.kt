/*
 * Stand-in for a renamed sending end of a coroutine channel (package "channels"): trySend offers a
 * value without suspending.
 */
package channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

class ChannelSink(@JvmField val channel: Channel<Any?>) {
    fun trySend(value: Any?): ChannelResult<Unit> = channel.trySend(value)
}
