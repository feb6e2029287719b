/*
 * Stand-in for RecyclerView's view holder (renamed package "recycler"): an item view and the flags
 * the item animation code reads and sets, its adapter position and its state flags. It extends the
 * holder's obfuscated base (y3.T), which keeps the flags.
 */
package recycler;

import android.view.View;

public class ViewHolder extends y3.T {

    /** Set when the holder is ignored by the layout: no position offsets or recycling apply. */
    public static final int FLAG_IGNORE = y3.T.FLAG_IGNORE;

    public final View itemView;
    /** The adapter position the holder was bound to; -1 when none. */
    public int position = -1;
    private int isRecyclableCount;
    private boolean removed;

    // The flags live in the base class's j, shared with its obfuscated accessors.
    public ViewHolder(View itemView) {
        super(itemView);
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
        a(flags);
    }

    public boolean shouldIgnore() {
        return p();
    }

    /** Moves the bound position by offset; the stand-in keeps no separate pre-layout position. */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
