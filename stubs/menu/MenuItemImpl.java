/*
 * Stand-in for appcompat's menu item (renamed package "menu"): whether it is enabled and the
 * submenu it opens, if any.
 */
package menu;

public final class MenuItemImpl {

    public boolean enabled = true;
    public MenuBuilder subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
