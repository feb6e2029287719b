/*
 * Stand-in for the renamed Compose snapping AnimationResult: the offset an animation left
 * unconsumed and the animation state it ended in.
 */
package snapping;

import animation.AnimationState;

public final class AnimationResult {
    public final float remainingOffset;
    public final AnimationState currentAnimationState;

    public AnimationResult(float remainingOffset, AnimationState currentAnimationState) {
        this.remainingOffset = remainingOffset;
        this.currentAnimationState = currentAnimationState;
    }
}
