/*
 * Stand-in for Compose's lazy list semantic state (renamed package lazylist): the list state and
 * whether it scrolls vertically; kind tells the list kinds apart.
 */
package lazylist;

import lazylayout.LayoutSemantics;

public class SemanticState implements LayoutSemantics {
    public final ListState state;
    // The pager's state, for a pager's semantic state (kind 1); null for a list's.
    public final pager.PagerState pagerState;
    public final boolean isVertical;
    public final int kind;

    public SemanticState(ListState state, boolean isVertical, int kind) {
        this.state = state;
        this.pagerState = null;
        this.isVertical = isVertical;
        this.kind = kind;
    }

    public SemanticState(pager.PagerState pagerState, boolean isVertical, int kind) {
        this.state = null;
        this.pagerState = pagerState;
        this.isVertical = isVertical;
        this.kind = kind;
    }
}
