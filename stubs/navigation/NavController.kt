// Stand-in for the navigation library's controller (renamed package navigation): its context, the
// host's lifecycle state and the view model store entries are made with.
package navigation

import android.content.Context

class NavController(val context: Context, var viewModel: Any? = null) {
    var lifecycleState: Any? = null

    fun hostLifecycleState(): Any? = lifecycleState
}
