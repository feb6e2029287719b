package bralafen

import android.view.View
import valrotix.settings.PauseStateController

/**
 * Runnable factory for view visibility-related operations.
 * 
 * Provides operations for:
 * - Stopping and resuming scanning
 * - Setting container visibility states
 */
internal class ViewVisibilityRunnable(private val view: PauseStateController, private val type: Int) : Runnable {
   companion object {
      internal const val STOP_VIEW = 0
      internal const val RESUME_VIEW = 1
      internal const val RESUME_SCANNING = 2
      internal const val SHOW_CONTAINER = 3
      internal const val HIDE_CONTAINER = 4
   }

   /**
    * Any type code not listed above falls through to the hide branch, same as HIDE_CONTAINER.
    */
   override fun run() {
      when (this.type) {
         STOP_VIEW -> this.view.pause()
         RESUME_VIEW -> this.view.resume()
         RESUME_SCANNING -> this.view.scanner.resume()
         // Alpha 0.95 leaves the container slightly translucent.
         SHOW_CONTAINER -> this.view.views.container.apply {
            alpha = 0.95f
            visibility = View.VISIBLE
         }
         else -> this.view.views.container.apply {
            alpha = 0.0f
            visibility = View.GONE
         }
      }

   }
}
