// Stand-in for Compose's pointer input scope (renamed package app.input): the presses its node
// receives, each a packed position (x float bits high, y low), taken in order by awaitPress.
package app.input

import kotlinx.coroutines.channels.Channel

class InputScope {
    @JvmField
    val presses = Channel<Long>(Channel.UNLIMITED)

    suspend fun awaitPress(): Long = presses.receive()
}
