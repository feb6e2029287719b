/*
 * Stand-in for the scanning SDK's waveform vibration (renamed package): a vibration pattern given
 * as segment timings (ms) and the amplitude of each segment.
 */
package app.feedback;

public class WaveformVibration extends Vibration {
    private final long[] timings;
    private final int[] amplitudes;

    public WaveformVibration(long[] timings, int[] amplitudes) {
        if (amplitudes != null && amplitudes.length != timings.length) {
            throw new IllegalArgumentException("timings and amplitudes differ in length");
        }
        this.timings = timings;
        this.amplitudes = amplitudes;
    }

    public long[] getTimings() {
        return timings;
    }

    public int[] getAmplitudes() {
        return amplitudes;
    }
}
