/*
 * Stand-in for Compose's FinishComposingCommand (renamed package app.edit): ends the composition.
 * The values here carry no composing region, so text and selection stay as they are.
 */
package app.edit;

public final class FinishComposingCommand implements EditCommand {
    @Override
    public ScreenTransform applyTo(ScreenTransform value) {
        return value;
    }
}
