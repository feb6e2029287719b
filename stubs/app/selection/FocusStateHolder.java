/*
 * Stand-in for a text field's colours (renamed package app.selection), kept by the field's state.
 * The tree only holds it, so no member is written.
 */
package app.selection;

public interface FocusStateHolder {
}
