package app.loading

import app.json.PelvoDexFeedbackHandle
import app.fendenex.support.BridgeUtils as LoadingBase
import app.style.Brush
import feedback.FeedbackPlayer
import timing.TimeoutConfig

/**
 * Immutable error state. Unlike LoadingStyle's no-arg constructor, style here may be null.
 */
public class LoadingError(public val message: String, public val resumeCapturingDelay: TimeoutConfig, public val repeatCount: Int, public val brush: Brush, public val style: PelvoDexFeedbackHandle?) : LoadingBase() {
    /** The feedback given for the error: the handle's vibration and sound, when it has one. */
    public val feedback: FeedbackPlayer?
        get() = style?.let { FeedbackPlayer(it.vibration, it.sound) }

    /** The color the scan view flashes for the error: the brush's fill. */
    public val color: Int
        get() = brush.fillColor
}
