/*
 * Stand-in for the scanning SDK's success feedback of a scanned barcode (renamed package).
 */
package app.valrotix;

import app.feedback.Feedback;
import app.result.BarcodeFeedback;

public class SuccessFeedback extends BarcodeFeedback {
    public SuccessFeedback(Integer color, Object visualStyle, Feedback feedback) {
        super(color, visualStyle, feedback);
    }
}
