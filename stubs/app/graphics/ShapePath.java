/*
 * Stand-in for Compose's Path (renamed package app.graphics). The tree only hands it on (to a
 * path outline), so no member is written.
 */
package app.graphics;

public interface ShapePath {
}
