/*
 * Stand-in for Compose's FlingBehavior (renamed package gestures). Only named as a type by the tree.
 */
package gestures;

public interface FlingHandler {
}
