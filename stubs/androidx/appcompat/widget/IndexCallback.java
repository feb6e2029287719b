/*
 * Stand-in for RecyclerView's ViewBoundsCheck.Callback (renamed androidx.appcompat.widget
 * IndexCallback): the parent's bounds and each child's edges, as the bounds check reads them.
 */
package androidx.appcompat.widget;

import android.view.View;

public interface IndexCallback {
    View getChildAt(int index);

    // The parent's start (its top padding) and end (height less bottom padding).
    int getItemCount();

    int getFreeSpace();

    int getTopOffset(View view);

    int getBottomOffset(View view);
}
