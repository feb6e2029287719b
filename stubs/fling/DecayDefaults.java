/*
 * Stand-in for Compose's fling decay constants (renamed package "fling"): the deceleration rate
 * of Android's scroller, ln(0.78) / ln(0.9).
 */
package fling;

public final class DecayDefaults {
    public static final float rate = (float) (Math.log(0.78) / Math.log(0.9));

    private DecayDefaults() {
    }
}
