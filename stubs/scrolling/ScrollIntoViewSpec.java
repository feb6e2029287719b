/*
 * Stand-in for Compose's BringIntoViewSpec (renamed package scrolling): how a scrollable container
 * brings a child into view. Only named as a type by the tree.
 */
package scrolling;

public interface ScrollIntoViewSpec {
}
