// Stand-in for the navigation library's back stack entry factory (renamed package entries).
package entries

import android.content.Context
import android.os.Bundle
import navigation.BackStackEntry
import navigation.Destination

object BackStackEntryFactory {
    @JvmStatic
    fun create(
        context: Context,
        destination: Destination,
        arguments: Bundle?,
        hostLifecycleState: Any?,
        viewModel: Any?,
    ): BackStackEntry = BackStackEntry(destination, arguments, hostLifecycleState, viewModel)
}
