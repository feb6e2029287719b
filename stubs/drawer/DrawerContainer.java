/*
 * Stand-in for androidx's DrawerLayout (renamed package drawer): which children are drawers (those
 * with a gravity of start or end), finding one by its edge, their lock mode, and closing them.
 * childrenCanceledTouch is set once its children had their touch sequence cancelled.
 */
package drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class DrawerContainer extends FrameLayout {
    private final Map<View, Integer> lockModes = new HashMap<>();
    public boolean childrenCanceledTouch;

    public DrawerContainer(Context context) {
        super(context);
    }

    /** The drawer child on the edge of gravity (3 left, 5 right), null when there is none. */
    public View findDrawerWithGravity(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                int childGravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
                if ((Gravity.getAbsoluteGravity(childGravity, child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == edge) {
                    return child;
                }
            }
        }
        return null;
    }

    public static boolean isDrawer(View view) {
        if (!(view.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        int gravity = ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
        return (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    /** 0 unlocked, 1 locked closed, 2 locked open. */
    public int lockMode(View drawer) {
        Integer mode = lockModes.get(drawer);
        return mode == null ? 0 : mode;
    }

    public void setLockMode(View drawer, int mode) {
        lockModes.put(drawer, mode);
    }

    /** Closing hides the drawer. */
    public void closeDrawer(View drawer) {
        drawer.setVisibility(View.GONE);
    }
}
