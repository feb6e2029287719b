/*
 * Stand-in for a renamed Compose clickable node (package "foundation"): runs onAction when clicked.
 */
package foundation;

import kotlin.jvm.functions.Function0;

public class ActionNode {
    public final Function0<?> onAction;

    public ActionNode(Function0<?> onAction) {
        this.onAction = onAction;
    }
}
