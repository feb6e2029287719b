/*
 * Stand-in for the dynamic-animation library's SpringForce (renamed package "Oe"): a spring's
 * stiffness (natural frequency), damping ratio, rest position and the thresholds under which it
 * counts as at rest. initialized is cleared when a parameter changes.
 */
package Oe;

public final class SpringForce {
    /** The rest position of a spring created without one. */
    public static final double UNSET = Double.MAX_VALUE;

    public final int kind;
    public double naturalFrequency = Math.sqrt(1500.0);
    public double dampingRatio = 0.5;
    public double finalPosition = UNSET;
    public double valueThreshold;
    public double velocityThreshold;
    public boolean initialized;

    public SpringForce(int kind) {
        this.kind = kind;
    }

    public SpringForce(float finalPosition, int kind) {
        this.kind = kind;
        this.finalPosition = finalPosition;
    }
}
