/*
 * Stand-in for the renamed Compose AnimationState: an animation's current value and velocity.
 */
package animation;

public final class AnimationState {
    public float value;
    public float velocity;

    public AnimationState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
