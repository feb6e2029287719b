/*
 * Stand-in for Compose's scroll state (renamed package scroll). The mini preview's scroll view only
 * keeps a reference to one.
 */
package scroll;

public final class ScrollState {
}
