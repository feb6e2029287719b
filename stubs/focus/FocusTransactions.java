/*
 * Stand-in for Compose's focus transaction (renamed package "focus"): a target that can't take focus
 * itself passes it on (direction 7 is Enter) to the first focus target after it in its chain that
 * can.
 */
package focus;

import modifier.ModifierNode;

public final class FocusTransactions {
    private FocusTransactions() {
    }

    public static boolean perform(FocusableTarget target, int direction, FocusRequestMode mode) {
        for (ModifierNode node = target.child; node != null; node = node.child) {
            if (node instanceof FocusableTarget && ((FocusableTarget) node).fetchProperties().canFocus) {
                return FocusRequests.request((FocusableTarget) node);
            }
        }
        return false;
    }
}
