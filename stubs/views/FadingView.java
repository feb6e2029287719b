/*
 * Stand-in for a renamed overlay view (package "views") that fades out.
 */
package views;

import android.content.Context;
import android.widget.FrameLayout;

public class FadingView extends FrameLayout {
    public FadingView(Context context) {
        super(context);
    }
}
