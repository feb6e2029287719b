// Stand-in for Compose's mutable interaction source (renamed package app.interaction): the stream
// of interactions (presses and their ends) a component emits for others to observe.
package app.interaction

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionSource {
    @JvmField
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Any) {
        interactions.emit(interaction)
    }
}
