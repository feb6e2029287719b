/*
 * Stand-in for Compose's TargetedFlingBehavior (renamed package snapping): how a fling ends on a
 * target. Only named as a type by the tree.
 */
package snapping;

public interface FlingStrategy {
}
