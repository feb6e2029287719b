/*
 * Stand-in for Compose's pager fling behaviour wrapper (renamed package pager): the fling behaviour
 * it was given, over the pager's state.
 */
package pager;

import snapping.FlingStrategy;

public class PageFlingBehavior {
    public final FlingStrategy flingBehavior;
    public final PagerState state;

    public PageFlingBehavior(FlingStrategy flingBehavior, PagerState state) {
        this.flingBehavior = flingBehavior;
        this.state = state;
    }
}
