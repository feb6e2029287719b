package capture

import hints.HintAction

/**
 * The count mode's capture as the count view's presenter drives it: its guidance (whether hints are
 * shown, and the queue of hints to show) and its status indicator.
 */
class BarcodeCountCapture(@JvmField val components: Components, @JvmField val indicator: Indicator) {

    class Components(@JvmField val guidance: Guidance)

    class Guidance {
        @JvmField
        var enabled: Boolean = true

        @JvmField
        val queue = HintQueue()
    }

    /** The hints waiting to be shown, in order. */
    class HintQueue {
        val hints = ArrayDeque<HintAction>()

        fun enqueue(hint: HintAction) {
            hints.addLast(hint)
        }

        fun clear() = hints.clear()
    }

    interface Indicator {
        fun setVisible(visible: Boolean)

        fun setEnabled(enabled: Boolean)
    }

    companion object {
        /** Drops the hints still queued, so the capture starts over without stale guidance. */
        @JvmStatic
        fun reset(capture: BarcodeCountCapture) {
            capture.components.guidance.queue.clear()
        }
    }
}
