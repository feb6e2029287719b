/*
 * Stand-in for RecyclerView's view holder (renamed package "recycler"): an item view and the flags
 * the item animation code reads and sets, its adapter position and its state flags.
 */
package recycler;

import android.view.View;

public class ViewHolder {

    /** Set when the holder is ignored by the layout: no position offsets or recycling apply. */
    public static final int FLAG_IGNORE = 1 << 7;

    public final View itemView;
    /** The adapter position the holder was bound to; -1 when none. */
    public int position = -1;
    private int flags;
    private int isRecyclableCount;
    private boolean removed;

    public ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** Calls nest: each false needs a matching true before the holder can be recycled again. */
    public final void setIsRecyclable(boolean recyclable) {
        isRecyclableCount = recyclable ? Math.max(0, isRecyclableCount - 1) : isRecyclableCount + 1;
    }

    /** Whether the item was removed from the adapter. */
    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    /** Moves the bound position by offset; the stand-in keeps no separate pre-layout position. */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
