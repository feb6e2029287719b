/*
 * Stand-in for Compose's VerticalAlignment (renamed package uimodifier): how children are aligned. Only named as
 * a type by the tree.
 */
package uimodifier;

public interface VerticalAlignment {
}
