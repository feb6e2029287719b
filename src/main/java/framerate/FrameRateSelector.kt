package framerate

import android.util.Range

/**
 * Picks the camera's frame-rate range for a target rate: selectScaled where the camera API gives
 * ranges in thousandths of a frame per second (target scaled to match), selectDirect where it
 * gives them in frames per second. null when no range fits.
 */
interface FrameRateSelector {
    fun selectScaled(ranges: Array<Range<Int>>, target: Float): Range<Int>?

    fun selectDirect(ranges: Array<Range<Int>>, target: Float): Range<Int>?
}
