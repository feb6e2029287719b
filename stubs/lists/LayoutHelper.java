/*
 * Stand-in for RecyclerView's LayoutManager as its bounds check reads it (renamed package
 * "lists"): paddings, height and children of the list view.
 */
package lists;

import android.view.View;
import android.view.ViewGroup;

public class LayoutHelper {
    public final ViewGroup view;

    public LayoutHelper(ViewGroup view) {
        this.view = view;
    }

    public int getHeight() {
        return view.getHeight();
    }

    public int topPadding() {
        return view.getPaddingTop();
    }

    public int bottomPadding() {
        return view.getPaddingBottom();
    }

    public View childAt(int index) {
        return view.getChildAt(index);
    }
}
