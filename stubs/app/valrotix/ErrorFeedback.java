/*
 * Stand-in for the scanning SDK's error feedback of a scanned barcode (renamed package): the message
 * shown and how long scanning pauses before it resumes.
 */
package app.valrotix;

import app.duration.DurationValue;
import app.feedback.Feedback;
import app.result.BarcodeFeedback;

public class ErrorFeedback extends BarcodeFeedback {
    private final String message;
    private final DurationValue resumeCapturingDelay;

    public ErrorFeedback(String message, DurationValue resumeCapturingDelay, Integer color, Object visualStyle,
            Feedback feedback) {
        super(color, visualStyle, feedback);
        this.message = message;
        this.resumeCapturingDelay = resumeCapturingDelay;
    }

    public String getMessage() {
        return message;
    }

    public DurationValue getResumeCapturingDelay() {
        return resumeCapturingDelay;
    }
}
