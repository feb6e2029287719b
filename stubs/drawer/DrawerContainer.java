/*
 * Stand-in for androidx's DrawerLayout as its accessibility action reads it (renamed package
 * drawer): which children are drawers (those with a gravity of start or end), their lock mode,
 * and closing them.
 */
package drawer;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class DrawerContainer {
    private final Map<View, Integer> lockModes = new HashMap<>();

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
