// Stand-in for a renamed library's screen holder of content state (package "screen"): the latest
// content state as an observable value.
package screen

import content.ContentState
import kotlinx.coroutines.flow.MutableStateFlow

class ContentStateHolder(initial: ContentState? = null) {
    @JvmField
    val state = MutableStateFlow(initial)
}
