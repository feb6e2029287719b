/*
 * Profile for the Nexus 5 and Nexus 6P that picks a frame rate range ending at 30 fps, handing off
 * to i_2.c when none fits, and applies a -1 floor to exposure compensation.
 */
package camera.profiles

import android.hardware.Camera
import android.util.Range
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings
import com.belritra.datacapture.core.internal.module.source.i_2
import kotlin.math.max

internal object NexusProfile : CameraFocusStrategy() {
    override fun selectFrameRateRange(frameRateRanges: Array<Range<Int>>, frameRate: Float): Range<Int> {
        // Prefer 7-30 fps; otherwise the range ending at 30 fps with the lowest lower bound.
        for (range in frameRateRanges) {
            if (range.lower == 7000 && range.upper == 30000) {
                return Range(7000, 30000)
            }
        }
        var bestRange: Range<Int>? = null
        // Starting at 30000 means only ranges with a lower bound strictly below 30000 qualify, so
        // a fixed 30000-30000 range is never chosen by this loop.
        var lowestLower = 30000
        for (range in frameRateRanges) {
            // Example: from [15000,30000], [10000,30000] and [24000,24000], the second wins with
            // lower bound 10000; on equal lower bounds the first seen is kept.
            if (range.lower < lowestLower && range.upper == 30000) {
                lowestLower = range.lower
                bestRange = range
            }
        }
        // Returns a new Range with the same bounds; when no range qualified, the original
        // arguments go to i_2.c.
        return bestRange?.let { range -> Range(range.lower, range.upper) }
            ?: i_2.c(frameRateRanges, frameRate)
    }

    override fun configure(camParams: Camera.Parameters) {
        // Same -1 floor as the Glass profiles, but the preview size is left untouched here.
        val exposureCompensation = max(getSettings().exposureCompensation, -1f)
        applyExposureCompensation(camParams, exposureCompensation)
    }

    override fun getSettings(): CameraSettings = CameraSettings.copyWith(defaultSettings, 0f, 123)

    /**
     * The alternation lets one pattern cover both model names.
     */
    override fun getModelPattern(): String =
        "nexus 5|nexus 6p"
}
