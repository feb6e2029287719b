/*
 * Stand-in for the scanning SDK's spark scan error feedback: the message shown, how long capturing
 * pauses (resumeCapturingDelay), the highlight colour and brush, and the feedback played.
 */
package feedback;

import app.fendenex.support.BridgeUtils;
import app.style.Brush;
import timing.TimeoutConfig;

public class ErrorFeedback extends BridgeUtils {
    public final String message;
    public final TimeoutConfig resumeCapturingDelay;
    public final int visualFeedbackColor;
    public final Brush brush;
    public final FeedbackPlayer feedback;

    public ErrorFeedback(String message, TimeoutConfig resumeCapturingDelay, int visualFeedbackColor,
            Brush brush, FeedbackPlayer feedback) {
        this.message = message;
        this.resumeCapturingDelay = resumeCapturingDelay;
        this.visualFeedbackColor = visualFeedbackColor;
        this.brush = brush;
        this.feedback = feedback;
    }
}
