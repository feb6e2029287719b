/*
 * Stand-in for the scanning SDK's per-barcode feedback (renamed package): the highlight color and
 * visual style for a scanned barcode, and the feedback played for it.
 */
package app.result;

import app.feedback.Feedback;

public abstract class BarcodeFeedback {
    private final Integer color;
    private final Object visualStyle;
    private final Feedback feedback;

    protected BarcodeFeedback(Integer color, Object visualStyle, Feedback feedback) {
        this.color = color;
        this.visualStyle = visualStyle;
        this.feedback = feedback;
    }

    public Integer getColor() {
        return color;
    }

    public Object getVisualStyle() {
        return visualStyle;
    }

    public Feedback getFeedback() {
        return feedback;
    }
}
