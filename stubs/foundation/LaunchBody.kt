/*
 * Stand-in for a renamed Compose coroutine body (package "foundation"): launched with the scope, it
 * scrolls host by (x, y). completion is the continuation it was created for, if any.
 */
package foundation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchBody(
    @JvmField val host: CoroutineHost,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        host.scrollBy(x, y)
        return Unit
    }
}
