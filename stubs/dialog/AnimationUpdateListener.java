/*
 * Stand-in for a renamed library view (package dialog): the root view of a dialog's content,
 * which is measured and laid out again at its own size when its children change.
 */
package dialog;

import android.content.Context;
import android.widget.FrameLayout;

public class AnimationUpdateListener extends FrameLayout {
    public AnimationUpdateListener(Context context) {
        super(context);
    }
}
