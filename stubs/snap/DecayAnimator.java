/*
 * Stand-in for Compose's decay animation (renamed package snap). No frames are animated on this
 * host: the whole decay distance is reported as one step at once, and the scroll position it
 * ends at is returned.
 */
package snap;

import app.animation.DecaySpec;
import app.animation.FloatStateFactory;
import scroll.ScrollHost;

public final class DecayAnimator {
    private DecayAnimator() {
    }

    public static Object animateDecay(ScrollHost scope, float offset, FloatStateFactory.FloatState state, DecaySpec spec,
            StepCallback onStep, SnapContinuation continuation) {
        float target = spec.targetOffset(state.getValue(), state.getVelocity());
        onStep.onStep(target - state.getValue());
        state.setValue(target);
        state.setVelocity(0f);
        return offset + target;
    }
}
