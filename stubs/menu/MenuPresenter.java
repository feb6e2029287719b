/*
 * Stand-in for appcompat's toolbar action bar as its menu invalidator sees it (renamed package
 * "menu"): the menu it shows and the window callback that fills it.
 */
package menu;

import android.view.Menu;

public class MenuPresenter {
    public final MenuCallback windowCallback;
    private final Menu menu;

    public MenuPresenter(MenuCallback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
