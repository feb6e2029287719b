/*
 * Stand-in for Compose's TweenSpec (renamed package "A"): a duration, a delay and an easing. The
 * last constructor argument marks defaulted arguments (bit 1: delay), as the compiled call passes.
 */
package A;

public final class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    public TweenSpec(int durationMillis, Easing easing, int defaults) {
        this(durationMillis, 0, easing);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TweenSpec)) {
            return false;
        }
        TweenSpec o = (TweenSpec) other;
        return o.durationMillis == durationMillis && o.delayMillis == delayMillis && o.easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return (durationMillis * 31 + easing.hashCode()) * 31 + delayMillis;
    }
}
