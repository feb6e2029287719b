/*
 * Stand-in for the renamed Compose LazyLayoutAnimateScrollScope: what animateScrollToItem needs to
 * know about a lazy layout and how it jumps to an item.
 */
package lazylayout;

public interface AnimateScrollScope {
    int firstVisibleIndex();

    int firstVisibleOffset();

    int lastVisibleIndex();

    int itemCount();

    void snapToItem(int index, int offset);

    float distanceTo(int index);
}
