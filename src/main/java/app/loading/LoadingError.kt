package app.loading

import app.json.PelvoDexFeedbackHandle
import app.fendenex.support.BridgeUtils as LoadingBase
import app.style.Brush
import timing.TimeoutConfig

/**
 * Immutable error state. Unlike LoadingStyle's no-arg constructor, style here may be null.
 */
public class LoadingError(public val message: String, public val resumeCapturingDelay: TimeoutConfig, public val repeatCount: Int, public val brush: Brush, public val style: PelvoDexFeedbackHandle?) : LoadingBase()
