/*
 * Stand-in for the scanning SDK's native feedback wrapper (renamed package "feedbackadapter"): a
 * feedback (its vibration and sound) as a native mode takes it; kind is the variant its maker
 * builds.
 */
package feedbackadapter;

import app.feedback.Feedback;

public final class BarcodeFeedbackWrapper {
    public final int kind;
    public final Feedback feedback;

    public BarcodeFeedbackWrapper(int kind, Feedback feedback) {
        this.kind = kind;
        this.feedback = feedback;
    }
}
