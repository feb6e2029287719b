/*
 * Stand-in for the scanning SDK's selection feedback (renamed package feedback): the feedback given
 * when a barcode is selected, kept as the handle (sound and vibration) it plays.
 */
package feedback;

import app.json.PelvoDexFeedbackHandle;

public class FeedbackHolder {
    public PelvoDexFeedbackHandle handle;
}
