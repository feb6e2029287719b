/*
 * Stand-in for the scanning SDK's placement strategy (renamed package "placement"): sets a child's
 * layout parameters within its parent.
 */
package placement;

import android.view.View;
import android.view.ViewGroup;

public interface LayoutStrategy {
    void layoutItem(View child, ViewGroup parent);
}
