/*
 * Stand-in for the renamed Compose snapping helper that runs a decay animation towards a target.
 * There is no frame clock here, so no animation frame ever runs: the animation ends at once with
 * nothing of the offset consumed.
 */
package snapping;

import animation.AnimationState;
import animation.DecayAnimationSpec;
import scroll.ScrollScope;

public final class DecayAnimations {
    private DecayAnimations() {
    }

    public static Object animateDecay(ScrollScope scope, float targetOffset, float offset,
            AnimationState state, DecayAnimationSpec spec, OffsetUpdate onRemainingScrollOffsetUpdate,
            ApproachContinuation continuation) {
        // No frame consumed any of the offset, so all of it is still to go.
        onRemainingScrollOffsetUpdate.onUpdate(offset);
        return new AnimationResult(offset, state);
    }
}
