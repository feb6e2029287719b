/*
 * Stand-in for Compose's Animatable of a float (renamed package "A"). There is no frame clock
 * behind it: animateTo moves the value to the target at once.
 */
package A;

public class AnimatableValue {
    private float value;
    private Object lastSpec;

    public AnimatableValue(float initial) {
        this.value = initial;
    }

    public Object currentValue() {
        return value;
    }

    /** The spec the last animation was asked to follow. */
    public Object lastSpec() {
        return lastSpec;
    }

    public void animateTo(float target, Object spec) {
        lastSpec = spec;
        value = target;
    }
}
