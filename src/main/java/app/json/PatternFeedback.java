package app.json;

import timing.TimeoutConfig;

/**
 * A vibration pattern: segment durations in milliseconds and the amplitude of each, plus an
 * optional timeout after which the pattern stops.
 */
public class PatternFeedback {
    public final long[] timings;
    public final int[] amplitudes;
    public TimeoutConfig timeout;

    public PatternFeedback(long[] timings, int[] amplitudes) {
        this.timings = timings;
        this.amplitudes = amplitudes;
    }
}
