/*
 * Stand-in for appcompat's menu callbacks (renamed package "menu"), which the merged code calls by
 * one name: the menu presenter's callback (told when a menu closes, asked whether to open a
 * submenu) and the menu builder's callback (an item was selected, the menu's mode changed, which
 * toggles the toolbar's overflow menu). Each implementer handles its part; the others do nothing.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(MenuModel subMenu) {
        return false;
    }

    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void toggleOverflowMenu(MenuModel menu) {
    }
}
