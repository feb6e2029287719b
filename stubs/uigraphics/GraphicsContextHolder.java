/*
 * Stand-in for Compose's GraphicsContext (renamed package uigraphics), read from its composition
 * local. Only named as a type by the tree.
 */
package uigraphics;

public interface GraphicsContextHolder {
}
