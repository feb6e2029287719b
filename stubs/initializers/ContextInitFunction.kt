// Stand-in for a merged library initializer over a context (renamed package initializers); kind 3
// makes Compose navigation's controller for the context.
package initializers

import android.content.Context
import app.interop.helpers.DatabaseHelper

class ContextInitFunction(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> DatabaseHelper.createNavController(context)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
