/*
 * Stand-in for Compose's lazy list measure settings (renamed package "J"): orientation, paddings,
 * spacing, and the list state whose item animator places items.
 */
package J;

public final class LazyListMeasureConfig {
    public static final class State {
        public Object itemAnimator;
    }

    public final boolean isVertical;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int mainAxisSpacing;
    public final State state = new State();

    public LazyListMeasureConfig(boolean isVertical, int beforeContentPadding, int afterContentPadding, int mainAxisSpacing) {
        this.isVertical = isVertical;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisSpacing = mainAxisSpacing;
    }
}
