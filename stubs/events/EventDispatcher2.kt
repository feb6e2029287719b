// Stand-in for the media player's analytics event dispatcher (renamed package events): the
// player, the queue tracker, and the listeners each event (its flag, period and state) is sent to.
package events

import playback.QueueTracker
import routes.UriPatternRoute
import session.SessionState
import state.StateHolder

class EventDispatcher2(val state: SessionState, val helper: QueueTracker) {
    fun interface Listener {
        fun onEvent(eventFlag: Int, route: UriPatternRoute, stateHolder: StateHolder)
    }

    val listeners = java.util.concurrent.CopyOnWriteArrayList<Listener>()

    fun dispatch(eventFlag: Int, route: UriPatternRoute, stateHolder: StateHolder) {
        for (listener in listeners) listener.onEvent(eventFlag, route, stateHolder)
    }
}
