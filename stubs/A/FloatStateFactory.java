/*
 * Stand-in for Compose's Animatable(Float) factory (renamed package "A").
 */
package A;

public final class FloatStateFactory {
    private FloatStateFactory() {
    }

    public static AnimatableValue create(float initial) {
        return new AnimatableValue(initial);
    }
}
