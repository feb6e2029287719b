// Stand-in for the navigation library's destination (renamed package navigation): its default
// arguments, which the arguments of an entry are laid over.
package navigation

import android.os.Bundle

class Destination(val route: String?, val defaultArguments: Bundle? = null) {
    fun withDefaultArguments(arguments: Bundle?): Bundle? {
        if (defaultArguments == null && arguments == null) return null
        val merged = Bundle()
        defaultArguments?.let { merged.putAll(it) }
        arguments?.let { merged.putAll(it) }
        return merged
    }
}
