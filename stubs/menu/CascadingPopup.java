/*
 * Stand-in for appcompat's cascading menu popup (renamed package "menu"): the menus it shows, in
 * order, and the handler it schedules hover actions on.
 */
package menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class CascadingPopup {

    public final ArrayList<ShowingMenuInfo> showingMenus = new ArrayList<>();
    public final Handler hoverHandler;

    public CascadingPopup() {
        hoverHandler = new Handler(Looper.getMainLooper());
    }
}
