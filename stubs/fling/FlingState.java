/*
 * Stand-in for androidx's AutoScrollHelper ramp (renamed package fling): how fast an auto-scroll
 * goes over time. It ramps up over rampUpDuration from startTime and, once stopTime is set, down
 * over rampDownDuration; getValueAt gives the ramp's value (0 to 1) at a time.
 */
package fling;

public class FlingState {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastDeltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float velocity;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * constrain((currentTime - startTime) / (float) Math.max(1, rampUpDuration));
        }
        return (1.0f - stopValue) + stopValue * constrain((currentTime - stopTime) / (float) Math.max(1, rampDownDuration));
    }

    private static float constrain(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
