/*
 * Stand-in for appcompat's menu model (renamed package "menu"): the menu a window's panel shows,
 * an android.view.Menu, handed to the window callback when a submenu opens or an action menu
 * closes. Concrete menus provide the Menu methods.
 */
package menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
}
