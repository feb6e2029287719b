/*
 * Stand-in for appcompat's menu presenter callback (renamed package "menu"): told when a menu
 * closes and asked whether to open a submenu.
 */
package menu;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
