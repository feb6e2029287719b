/*
 * Stand-in for Compose's focus direction (renamed package): which way focus should move, held as
 * the matching android.view.View FOCUS_* constant.
 */
package app.compose;

public final class ComposeTarget {
    private final int direction;

    public ComposeTarget(int direction) {
        this.direction = direction;
    }

    /** The View.FOCUS_* constant for this direction. */
    public int getDirection() {
        return direction;
    }
}
