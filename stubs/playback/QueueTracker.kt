// Stand-in for the media player's media period queue tracker (renamed package playback): the queue
// (delegate), the reading (registry) and playing (listener) periods, the period the player is on
// (cache), a reusable period holder and the timeline last seen for each queued period.
package playback

import collections.ItemUtils
import routes.UriPatternRoute
import session.SessionState
import timeline.TaskRunnable

class QueueTracker {
    var delegate: Any? = null
    var registry: Any? = null
    var listener: Any? = null
    var cache: Any? = null
    var holder: Any? = TaskRunnable()
    val timelines = LinkedHashMap<UriPatternRoute, Any?>()

    /** Records the timeline of every queued period. */
    fun computeChanges(timeline: Any?) {
        timelines.clear()
        val queue = delegate as ItemUtils? ?: return
        for (item in queue.items) {
            timelines[item as UriPatternRoute] = timeline
        }
    }

    companion object {
        /**
         * The queued period the player is on: the one whose uid is the player's current period
         * uid, else the given playing period when its uid matches, else null.
         */
        @JvmStatic
        fun findCurrentItem(
            state: SessionState,
            queue: ItemUtils,
            playing: UriPatternRoute?,
            period: TaskRunnable,
        ): UriPatternRoute? {
            val uid = state.currentPeriodUid() ?: return null
            period.uid = uid
            for (item in queue.items) {
                if ((item as UriPatternRoute).periodUid == uid) return item
            }
            return playing?.takeIf { it.periodUid == uid }
        }
    }
}
