// Stand-in for a merged library lambda over a context (renamed package factories); kind 2 is Compose
// navigation's controller saver's restore step: a new controller for the context, from the saved
// state.
package factories

import android.content.Context
import app.interop.helpers.DatabaseHelper

class ContextFunction(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = when (kind) {
        // The stand-in controller saves only its navigators' names, which a new one registers again.
        2 -> DatabaseHelper.createNavController(context)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
