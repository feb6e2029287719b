package app.camera

import valrotix.mode.ValueTracker

/**
 * Hands each new value of a scan view property to its analytics tracker. kind names the
 * property: 0 zoom, 1 torch, 2 button position, 3 scanning behavior, 4 preview behavior.
 */
class TrackerListener(val tracker: ValueTracker, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        tracker.update(value)
    }
}
