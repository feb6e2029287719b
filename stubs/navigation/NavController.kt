// Stand-in for the navigation library's controller (renamed package navigation): its context, the
// host's lifecycle state and the view model store entries are made with, and its navigators.
package navigation

import android.content.Context
import android.os.Bundle

class NavController(val context: Context, var viewModel: Any? = null) {
    var lifecycleState: Any? = null

    val navigators = NavigatorProvider()

    /**
     * The state to restore the controller from: the names of its navigators (the stand-in keeps no
     * back stack); null when there is nothing to save.
     */
    fun saveState(): Bundle? {
        if (navigators.navigators.isEmpty()) return null
        val state = Bundle()
        state.putStringArrayList("navigatorNames", ArrayList(navigators.navigators.keys))
        return state
    }

    fun hostLifecycleState(): Any? = lifecycleState
}
