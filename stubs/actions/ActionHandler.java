/*
 * Stand-in for the handler of a dialog's action button (renamed package actions): run when the
 * button is tapped.
 */
package actions;

public interface ActionHandler {
    void onAction();
}
