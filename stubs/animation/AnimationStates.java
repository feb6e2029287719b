/*
 * Stand-in for the renamed Compose AnimationState factory (the default-arguments form: mask first).
 */
package animation;

public final class AnimationStates {
    private AnimationStates() {
    }

    // mask tells which of the omitted arguments take their defaults; only value and velocity exist here.
    public static AnimationState animationState(int mask, float initialValue, float initialVelocity) {
        return new AnimationState(initialValue, initialVelocity);
    }
}
