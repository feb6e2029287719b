/*
 * Stand-in for androidx's DrawerLayout.LayoutParams (renamed package drawer): a child's gravity,
 * and whether the drawer peeks out.
 */
package drawer;

import android.widget.FrameLayout;

public class DrawerLayoutParams extends FrameLayout.LayoutParams {
    public boolean peeking;

    public DrawerLayoutParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
