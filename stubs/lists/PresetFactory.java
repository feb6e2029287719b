/*
 * Stand-in for RecyclerView's LayoutParams (renamed package "lists"): margin params plus the
 * insets item decorations add around the child.
 */
package lists;

import android.graphics.Rect;
import android.view.ViewGroup;

public class PresetFactory extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public PresetFactory(int width, int height) {
        super(width, height);
    }
}
