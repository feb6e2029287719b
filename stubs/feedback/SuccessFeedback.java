/*
 * Stand-in for the scanning SDK's spark scan success feedback: the highlight colour and brush, and
 * the feedback played (sound; null plays nothing).
 */
package feedback;

import app.fendenex.support.BridgeUtils;
import app.style.Brush;

public class SuccessFeedback extends BridgeUtils {
    public final int visualFeedbackColor;
    public final Brush brush;
    public final FeedbackPlayer sound;

    public SuccessFeedback(int visualFeedbackColor, Brush brush, FeedbackPlayer sound) {
        this.visualFeedbackColor = visualFeedbackColor;
        this.brush = brush;
        this.sound = sound;
    }
}
