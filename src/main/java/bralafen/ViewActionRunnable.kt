/*
 * Posted to a view by JsonDataLambda with VIEW_SETTINGS, it passes the view and a JSON string to
 * L1_2.o when run. Either type code leads to the same call.
 */
package bralafen

import com.google.android.gms.internal.measurement.L1_2
import valrotix.settings.PauseStateController

/**
 * Creates a runnable that executes the action specified by [type].
 */
internal class ViewActionRunnable(
    private val controller: BralaFenController,
    private val view: PauseStateController,
    private val viewJson: String,
    private val type: Int,
) : Runnable {

    companion object {
        internal const val VIEW_COMMAND = 0
        internal const val VIEW_SETTINGS = 1
    }

    override fun run() {
        when (type) {
            VIEW_COMMAND -> L1_2.o(view, viewJson)
            else -> L1_2.o(view, viewJson)
        }
    }
}
