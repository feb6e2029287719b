// Stand-in for Compose's Modifier.Node (package renamed to "modifier"): one node of a modifier
// chain. It owns the coroutine scope its work is launched in (made on first use, on the main
// thread) and says whether changes to it invalidate it on their own.
package modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ModifierNode {
    private var scope: CoroutineScope? = null

    fun coroutineScope(): CoroutineScope =
        scope ?: CoroutineScope(Dispatchers.Main.immediate + Job()).also { scope = it }

    open fun shouldAutoInvalidate(): Boolean = true
}
