/*
 * Stand-in for Compose's pager bring-into-view spec (renamed package pager): the spec from the
 * composition (spec), applied to the pager's state.
 */
package pager;

import scrolling.ScrollIntoViewSpec;

public class PageScrollIntoViewSpec implements ScrollIntoViewSpec {
    public final PagerState state;
    public final ScrollIntoViewSpec spec;

    public PageScrollIntoViewSpec(PagerState state, ScrollIntoViewSpec spec) {
        this.state = state;
        this.spec = spec;
    }
}
