/*
 * Stand-in for Compose's Android frame clock (renamed package app.runtime): the choreographer of
 * the current thread, which frame callbacks are posted to and removed from.
 */
package app.runtime

import android.view.Choreographer

object FrameClock {
    val choreographer: Choreographer
        get() = Choreographer.getInstance()
}
