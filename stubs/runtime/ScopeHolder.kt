/*
 * Stand-in for Compose's remembered coroutine scope holder (renamed package "runtime"): keeps the
 * composition's coroutine scope and cancels it when the composition forgets it.
 */
package runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeHolder(private val raw: Any) {
    val scope: CoroutineScope
        get() = raw as CoroutineScope

    fun onForgotten() {
        scope.cancel()
    }
}
