/*
 * Gesture listener that ignores every event; used as a default.
 */
package app.scanui

import app.ui.GestureEvent

object NoOpStateListener : (GestureEvent) -> Unit {
    override fun invoke(event: GestureEvent) {
    }
}
