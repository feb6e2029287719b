/*
 * Stand-in for Compose's scroll scope (renamed package scroll): what a fling scrolls. The tree only
 * passes it on.
 */
package scroll;

public interface ScrollHost {
}
