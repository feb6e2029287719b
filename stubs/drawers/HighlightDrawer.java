/*
 * Stand-in for the scanning SDK's pick highlight drawer (renamed package drawers). The SDK's
 * renderer is not here, so drawers draw nothing; the tree only builds and combines them.
 */
package drawers;

public interface HighlightDrawer {
}
