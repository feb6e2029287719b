/*
 * Stand-in for the renamed Compose snapping ApproachAnimation: the animation a snap fling runs
 * before it settles, from the current offset towards the snap target.
 */
package snapping;

import scroll.ScrollScope;

public interface ApproachAnimation {
    // Returns the finished AnimationResult, or the coroutine suspension marker.
    Object approach(ScrollScope scope, float offset, float velocity,
            OffsetUpdate onRemainingScrollOffsetUpdate, ApproachContinuation continuation);
}
