/*
 * Stand-in for the panel view whose top margin an animation moves (renamed package panel).
 */
package panel;

import android.content.Context;
import android.widget.RelativeLayout;

public class AnimatedPanelView extends RelativeLayout {
    public AnimatedPanelView(Context context) {
        super(context);
    }
}
