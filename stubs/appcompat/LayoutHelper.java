/*
 * Stand-in for appcompat's delegate (renamed package "appcompat"): the part that ties a window to
 * its action menu. Closing the action menu tells the window callback that the action bar panel
 * (feature 108) closed.
 */
package appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import actionmode.ActionModeSession;
import androidx.core.view.ViewPropertyAnimatorCompat;
import menu.MenuModel;

public class LayoutHelper {
    // 108 is Window.FEATURE_ACTION_BAR, the panel the action menu belongs to.
    private static final int FEATURE_SUPPORT_ACTION_BAR = 108;

    private final Window window;
    private boolean closingActionMenu;

    // The action mode's state, as the action mode callback wrapper reads and clears it.
    public ViewGroup subDecor;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnim;
    public Object callback;
    public ActionModeSession actionMode;
    // Whether back presses should go to the action mode (true while one is showing).
    public boolean backCallbackActive;

    public LayoutHelper(Window window) {
        this.window = window;
    }

    public Window getWindow() {
        return window;
    }

    public void closeActionMenu(MenuModel menu) {
        // A close reported while one is running would notify the callback twice.
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        try {
            Window.Callback callback = window.getCallback();
            if (callback != null) {
                callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
            }
        } finally {
            closingActionMenu = false;
        }
    }

    /** Back goes to the action mode only while one is showing. */
    public void updateBackCallback() {
        backCallbackActive = actionMode != null;
    }
}
