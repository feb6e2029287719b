/*
 * Stand-in for a renamed guidance hint of the scanning SDK's count mode (package "hints"): whether
 * it stays shown, the guidance it belongs to, its text, the action run when it is dismissed, and
 * its kind.
 */
package hints;

import kotlin.jvm.functions.Function0;

public final class HintAction {
    public final boolean sticky;
    public final Object guidance;
    public final String text;
    public final Function0<?> onDismiss;
    public final int kind;

    public HintAction(boolean sticky, Object guidance, String text, Function0<?> onDismiss, int kind) {
        this.sticky = sticky;
        this.guidance = guidance;
        this.text = text;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }
}
