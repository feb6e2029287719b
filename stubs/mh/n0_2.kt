// Stand-in for kotlinx.coroutines' flow builders under an obfuscated name (package mh): j reads a
// channel as a flow that consumes it.
package mh

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

object n0_2 {
    @JvmStatic
    fun j(channel: Channel<Any?>): Flow<Any?> = channel.consumeAsFlow()
}
