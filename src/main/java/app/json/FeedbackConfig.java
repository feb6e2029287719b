package app.json;

/**
 * A feedback sound, given as the raw resource it is played from.
 */
public class FeedbackConfig {
    public final int resourceId;

    public FeedbackConfig(int resourceId) {
        this.resourceId = resourceId;
    }
}
