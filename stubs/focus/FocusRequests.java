/*
 * Stand-in for Compose's focus request (renamed package "focus"): an attached target that may take
 * focus gets it.
 */
package focus;

public final class FocusRequests {
    private FocusRequests() {
    }

    public static boolean request(FocusableTarget target) {
        if (!target.isAttached || !target.fetchProperties().canFocus) {
            return false;
        }
        target.focused = true;
        return true;
    }
}
