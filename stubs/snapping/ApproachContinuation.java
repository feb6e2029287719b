/*
 * Stand-in for the renamed continuation that would receive an approach animation's AnimationResult
 * after a suspension. Nothing here suspends, so nothing is ever resumed through it.
 */
package snapping;

public interface ApproachContinuation {
}
