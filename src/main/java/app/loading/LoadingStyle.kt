package app.loading

import app.json.PelvoDexFeedbackHandle
import app.json.FeedbackConfig
import app.json.PatternFeedback
import app.fendenex.support.BridgeUtils as LoadingBase
import app.style.Brush
import feedback.FeedbackPlayer
import concurrent.sync.CipherUtils
import kotlin.time.DurationUnit as c_2
import timing.TimeoutConfig
import ug.h_2

public class LoadingStyle(
    public val strokeWidth: Int,
    public val brush: Brush,
    public val style: PelvoDexFeedbackHandle?,
) : LoadingBase() {
    /** The feedback given for the scan: the handle's vibration and sound, when it has one. */
    public val feedback: FeedbackPlayer?
        get() = style?.let { FeedbackPlayer(it.vibration, it.sound) }

    /** The color the scan view flashes for the scan: the brush's fill. */
    public val color: Int
        get() = brush.fillColor

    /**
     * The no-arg form uses the CipherUtils stroke and brush defaults plus a feedback handle. The
     * pattern's two arrays both have four entries.
     */
    public constructor() : this(
        CipherUtils.defaultStrokeWidth,
        CipherUtils.defaultBrush,
        PelvoDexFeedbackHandle(
            PatternFeedback(longArrayOf(20L, 40L, 100L, 60L), intArrayOf(0x00, 0xFF, 0x00, 0xFF)).apply {
                // The pattern timeout is 300 milliseconds.
                timeout = TimeoutConfig(h_2.I(300L, c_2.MILLISECONDS))
            },
            FeedbackConfig(R.raw.future_scan_error),
        ),
    )
}
