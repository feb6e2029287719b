/*
 * Stand-in for the scanning SDK's shutter button view (renamed package "controls"): a row or
 * column of the shutter's parts; the compact layout is the one it takes in small standard views.
 */
package controls;

import android.content.Context;
import android.widget.LinearLayout;

public class ShutterButtonView extends LinearLayout {
    private boolean compactLayout;

    public ShutterButtonView(Context context) {
        super(context);
    }

    public boolean isCompactLayout() {
        return compactLayout;
    }

    public void setCompactLayout(boolean compactLayout) {
        this.compactLayout = compactLayout;
    }

    /** Lays the parts out again, after the compact flag changed. */
    public void refreshLayout() {
        requestLayout();
    }
}
