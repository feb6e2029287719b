/*
 * Stand-in for Compose's lazy list beyond-bounds state (renamed package lazylist) over a list state.
 */
package lazylist;

public class BeyondBoundsState {
    public final ListState state;

    public BeyondBoundsState(ListState state) {
        this.state = state;
    }
}
