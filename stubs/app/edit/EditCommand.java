/*
 * Stand-in for Compose's EditCommand (renamed package app.edit): one edit of a text field's value.
 */
package app.edit;

public interface EditCommand {
    ScreenTransform applyTo(ScreenTransform value);
}
