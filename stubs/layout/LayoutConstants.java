/*
 * Stand-in for a layout-constants type (renamed package layout). A marker with no members of its
 * own.
 */
package layout;

public interface LayoutConstants {
}
