/*
 * Stand-in for Compose's lazy layout semantic state (renamed package lazylayout). Only named as a
 * type by the tree.
 */
package lazylayout;

public interface LayoutSemantics {
}
