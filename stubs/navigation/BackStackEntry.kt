// Stand-in for the navigation library's back stack entry (renamed package navigation): the
// destination it shows with its arguments.
package navigation

import android.os.Bundle

class BackStackEntry(
    val destination: Destination?,
    private val args: Bundle?,
    val hostLifecycleState: Any? = null,
    val viewModel: Any? = null,
) {
    fun arguments(): Bundle? = args
}
