// Stand-in for the coroutine library's scoped run (renamed package app.scope): runs the block in a
// new coroutine scope and returns once it and all it started are done.
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
