/*
 * Stand-in for RecyclerView's layout params (renamed package "recycler"): margins, the view
 * holder of the child they belong to, and whether its decoration insets must be measured again.
 */
package recycler;

import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public ViewHolder viewHolder;
    public boolean insetsDirty = true;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
