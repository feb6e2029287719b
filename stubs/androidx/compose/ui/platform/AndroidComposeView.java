/*
 * Stand-in for Compose's AndroidComposeView: the Android view that hosts a composition. Only the
 * members the tree calls; there is no composition here, so the view is a plain, empty ViewGroup.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import app.compose.ComposeTarget;

public class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Asks the view to take focus, moving in the given direction; the previously focused rect,
     * when known, is handed to Android as the rect focus comes from. Returns whether focus was
     * taken.
     */
    public static boolean p(AndroidComposeView view, ComposeTarget direction, Rect previouslyFocused) {
        android.graphics.Rect from = null;
        if (previouslyFocused != null) {
            from = new android.graphics.Rect(
                    (int) previouslyFocused.getLeft(), (int) previouslyFocused.getTop(),
                    (int) previouslyFocused.getRight(), (int) previouslyFocused.getBottom());
        }
        return view.requestFocus(direction.getDirection(), from);
    }
}
