/*
 * Stand-in for Compose's pager beyond-bounds state (renamed package pager) over a pager state.
 */
package pager;

public class PageBoundsState {
    public final PagerState state;

    public PageBoundsState(PagerState state) {
        this.state = state;
    }
}
