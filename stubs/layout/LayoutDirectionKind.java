/*
 * Stand-in for Compose's LayoutDirection (renamed package "layout"): left-to-right or
 * right-to-left.
 */
package layout;

public enum LayoutDirectionKind {
    Ltr,
    Rtl,
}
