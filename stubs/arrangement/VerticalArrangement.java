/*
 * Stand-in for Compose's arrangement of children along an axis (renamed package arrangement). Only
 * named as a type by the tree.
 */
package arrangement;

public interface VerticalArrangement {
}
