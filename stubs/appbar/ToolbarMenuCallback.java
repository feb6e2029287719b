/*
 * Stand-in for appcompat's ToolbarActionBar as its menu callback sees it (renamed package
 * "appbar"): the decor toolbar and the window callback.
 */
package appbar;

import android.view.Window;
import android.widget.Toolbar;

public class ToolbarMenuCallback {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarMenuCallback(Toolbar toolbar, Window.Callback windowCallback) {
        this.decorToolbar = new DecorToolbar(toolbar);
        this.windowCallback = windowCallback;
    }

    public static final class DecorToolbar {
        public final Toolbar toolbar;

        DecorToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
