/*
 * Stand-in for appcompat's menu builder (renamed package "menu"): a menu that can be closed and
 * can perform an item's action. Nothing is drawn; an item with a submenu opens it.
 */
package menu;

public class MenuBuilder {

    /** Whether the menu is shown; a menu is open from the start until it is closed. */
    public boolean open = true;

    /** While updates are suspended, changes to the menu are not passed on; resumeUpdates ends that. */
    public boolean updatesSuspended;

    public void suspendUpdates() {
        updatesSuspended = true;
    }

    public void resumeUpdates() {
        updatesSuspended = false;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }

    /** Opens the item's submenu. Returns whether the action was performed. */
    public boolean performItemAction(MenuItemImpl item, int flags) {
        if (item == null || !item.isEnabled() || !item.hasSubMenu()) {
            return false;
        }
        item.subMenu.open = true;
        return true;
    }
}
