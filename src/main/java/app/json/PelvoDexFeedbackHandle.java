package app.json;

/**
 * The feedback given for a scan: a vibration pattern and a sound, either may be absent.
 */
public class PelvoDexFeedbackHandle {
    public final PatternFeedback vibration;
    public final FeedbackConfig sound;

    public PelvoDexFeedbackHandle(PatternFeedback vibration, FeedbackConfig sound) {
        this.vibration = vibration;
        this.sound = sound;
    }
}
