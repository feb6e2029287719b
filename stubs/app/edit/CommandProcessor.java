/*
 * Stand-in for Compose's EditProcessor (renamed package app.edit): keeps a text field's value and
 * applies edit commands to it in order; apply returns the value they leave.
 */
package app.edit;

import java.util.List;

public final class CommandProcessor {
    private ScreenTransform value;

    public CommandProcessor(ScreenTransform value) {
        this.value = value;
    }

    public ScreenTransform apply(List<?> commands) {
        for (Object command : commands) {
            value = ((EditCommand) command).applyTo(value);
        }
        return value;
    }
}
