/*
 * Stand-in for Compose's focus request result for interop views (renamed package app.focus):
 * let the focus move proceed or cancel it.
 */
package app.focus;

public enum FocusOutcome {
    PROCEED,
    CANCEL
}
