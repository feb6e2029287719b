// Stand-in for kotlinx.coroutines' coroutineScope as a renamed library calls it (package scopes):
// runs the block in the caller's coroutine and gives its result.
package scopes

import control.ScopedBlock

object Scopes {
    @JvmStatic
    suspend fun runScoped(block: ScopedBlock): Any? = block.invoke()
}
