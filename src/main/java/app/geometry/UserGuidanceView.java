package app.geometry;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that shows user guidance over the count view; CountViewLayers adds it as a child. */
public class UserGuidanceView extends FrameLayout {
    public UserGuidanceView(Context context) {
        super(context);
    }
}
