/*
 * Stand-in for the view pager widget (renamed package "pager"): a view that shows one page of an
 * adapter at a time. Nothing is drawn; it keeps the current item and whether the user may scroll.
 */
package pager;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.IntConsumer;

public class PagerView extends FrameLayout {
    private int currentItem;
    private boolean userInputEnabled = true;
    // Told the new current item each time a scroll selects a page.
    private final List<IntConsumer> pageSelectedListeners = new CopyOnWriteArrayList<>();
    // Told the page the view rests on and the fraction of the next page shown, as the pages move.
    private final List<BiConsumer<Integer, Float>> pageScrolledListeners = new CopyOnWriteArrayList<>();

    public PagerView(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public boolean getUserInputEnabled() {
        return userInputEnabled;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    /** Moves to the item; negative positions stop at the first page. Without pages nothing scrolls. */
    public void scrollToItem(int item, boolean smoothScroll) {
        currentItem = Math.max(item, 0);
        // Nothing animates here: the pages land on the item at once, with no part of the next shown.
        for (BiConsumer<Integer, Float> listener : pageScrolledListeners) {
            listener.accept(currentItem, 0f);
        }
        for (IntConsumer listener : pageSelectedListeners) {
            listener.accept(currentItem);
        }
    }

    public void addOnPageSelectedListener(IntConsumer listener) {
        pageSelectedListeners.add(listener);
    }

    public void removeOnPageSelectedListener(IntConsumer listener) {
        pageSelectedListeners.remove(listener);
    }

    public void addOnPageScrolledListener(BiConsumer<Integer, Float> listener) {
        pageScrolledListeners.add(listener);
    }
}
