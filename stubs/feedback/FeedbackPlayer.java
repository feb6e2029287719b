/*
 * Stand-in for the scanning SDK's feedback (renamed package feedback): a vibration and a sound,
 * either of which may be absent. There is no vibrator or audio on the JVM, so playing only counts
 * the plays.
 */
package feedback;

public final class FeedbackPlayer {
    private final Object haptic;
    private final Object sound;
    private int playCount;

    public FeedbackPlayer(Object haptic, Object sound) {
        this.haptic = haptic;
        this.sound = sound;
    }

    public Object getHaptic() {
        return haptic;
    }

    public Object getSound() {
        return sound;
    }

    public synchronized void play() {
        playCount++;
    }

    public synchronized int getPlayCount() {
        return playCount;
    }

    /** The feedback as JSON: "vibration" and "sound", each only when present. */
    public String toJson() {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            if (haptic != null) {
                json.put("vibration", String.valueOf(haptic));
            }
            if (sound != null) {
                json.put("sound", String.valueOf(sound));
            }
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
