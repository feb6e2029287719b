/*
 * Stand-in for Compose's lazy list semantic state (renamed package lazylist): the list state and
 * whether it scrolls vertically; kind tells the list kinds apart.
 */
package lazylist;

import lazylayout.LayoutSemantics;

public class SemanticState implements LayoutSemantics {
    public final ListState state;
    public final boolean isVertical;
    public final int kind;

    public SemanticState(ListState state, boolean isVertical, int kind) {
        this.state = state;
        this.isVertical = isVertical;
        this.kind = kind;
    }
}
