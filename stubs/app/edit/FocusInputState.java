/*
 * Stand-in for a text field's visual transformation result (renamed package app.edit), kept by the
 * field's state. The tree only holds it, so no member is written.
 */
package app.edit;

public interface FocusInputState {
}
