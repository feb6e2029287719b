/*
 * Suspending block that, once launched, scrolls the node's scroll state to the captured index.
 */
package app.scanner.ui

import kotlinx.coroutines.CoroutineScope

class ScrollToIndexCoroutine(val node: ScrollableNode, val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        node.scrollState.scrollToItem(index)
    }
}
