/*
 * Stand-in for appcompat's menu callbacks (renamed package "menu"), which the merged code calls by
 * one name: the menu presenter's callback (told when a menu closes, asked whether to open a
 * submenu) and the menu builder's callback (an item was selected, the menu's mode changed, which
 * toggles the toolbar's overflow menu) and the window's callback (fills a panel's menu). Each
 * implementer handles its part; the others do nothing.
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

    // The window's panel callbacks, which fill a panel's menu: false leaves it empty.
    default boolean onCreatePanelMenu(int featureId, android.view.Menu menu) {
        return false;
    }

    default boolean onPreparePanel(int featureId, android.view.View view, android.view.Menu menu) {
        return false;
    }
}
