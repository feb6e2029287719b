/*
 * Stand-in for androidx's DrawerLayout drag callback (renamed package drawer): the drawer layout it
 * serves (layout), the edge it watches (gravity, 3 left or 5 right) and its drag helper.
 */
package drawer;

import androidx.customview.widget.f_2;

public class CipherUtils {
    public final DrawerContainer layout;
    public final int gravity;
    public final f_2 dragHelper;

    public CipherUtils(DrawerContainer layout, int gravity, f_2 dragHelper) {
        this.layout = layout;
        this.gravity = gravity;
        this.dragHelper = dragHelper;
    }
}
