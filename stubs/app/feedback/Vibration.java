/*
 * Stand-in for the scanning SDK's feedback Vibration (renamed package): the default vibration,
 * for a duration.
 */
package app.feedback;

import app.duration.DurationValue;

public class Vibration {
    private DurationValue duration;

    public DurationValue getDuration() {
        return duration;
    }

    public void setDuration(DurationValue duration) {
        this.duration = duration;
    }
}
