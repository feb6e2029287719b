/*
 * Stand-in for Compose's LayoutDirection (renamed package uiunit).
 */
package uiunit;

public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
