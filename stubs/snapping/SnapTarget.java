/*
 * Stand-in for Compose's SnapPosition (renamed package snapping): where in the viewport an item snaps
 * to. Only named as a type by the tree.
 */
package snapping;

public interface SnapTarget {
}
