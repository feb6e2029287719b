// Stand-in for the coroutine library's send side of a channel (renamed package "channel"); the
// served kotlinx SendChannel is it.
package channel

typealias SendTarget = kotlinx.coroutines.channels.SendChannel<Any?>
