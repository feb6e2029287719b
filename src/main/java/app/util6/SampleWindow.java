/*
 * Stores up to five double samples, seeded with the first value at index 0.
 */
package app.util6;

public final class SampleWindow {
    public final double[] history;
    public int count = 1;
    public double lastValue;

    public SampleWindow(final double value) {
        lastValue = value;
        history = new double[5];
        history[0] = value;
    }
}
