/*
 * Stand-in for RecyclerView's view holder (renamed package "recycler"): an item view and the flags
 * the item animation code reads and sets.
 */
package recycler;

import android.view.View;

public class ViewHolder {

    public final View itemView;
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
}
