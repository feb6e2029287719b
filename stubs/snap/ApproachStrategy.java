/*
 * Stand-in for Compose's snap approach animation (renamed package snap): moves a scroll towards
 * its snap position from an offset and fling velocity.
 */
package snap;

import scroll.ScrollHost;

public interface ApproachStrategy {
    Object approach(ScrollHost scope, float offset, float velocity, StepCallback onStep, SnapContinuation continuation);
}
