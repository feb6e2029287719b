/*
 * Stand-in for Compose's snap step callback (renamed package snap): told of each distance moved.
 */
package snap;

public interface StepCallback {
    void onStep(float delta);
}
