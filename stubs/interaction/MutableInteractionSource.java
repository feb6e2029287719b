/*
 * Stand-in for Compose's MutableInteractionSource (renamed package interaction): where a component's
 * interactions (presses, drags) are emitted. Only named as a type by the tree.
 */
package interaction;

public interface MutableInteractionSource {
}
