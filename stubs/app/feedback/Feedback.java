/*
 * Stand-in for the scanning SDK's Feedback (renamed package): a vibration and a sound given
 * together; either may be absent.
 */
package app.feedback;

public class Feedback {
    private final Vibration vibration;
    private final Sound sound;
    private int emitted;

    public Feedback(Vibration vibration, Sound sound) {
        this.vibration = vibration;
        this.sound = sound;
    }

    public Vibration getVibration() {
        return vibration;
    }

    public Sound getSound() {
        return sound;
    }

    /**
     * Gives the feedback once. The stand-in has no device to vibrate or play sound on, so it only
     * counts how often feedback was given.
     */
    public void emit() {
        emitted++;
    }

    public int getEmittedCount() {
        return emitted;
    }
}
