// Stand-in for the coroutine library's closed-channel exception (renamed package "channel"):
// thrown when something is handed to a receiver that was closed.
package channel

class ChannelClosedException(message: String? = "Channel was closed") : IllegalStateException(message)
