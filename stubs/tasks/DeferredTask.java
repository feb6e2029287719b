/*
 * Stand-in for a library's posted runnable that does one of several deferred actions by kind
 * (renamed package "tasks"). Kind 4 is a cascading menu's hover action: close the menu shown after
 * the hovered one, then open the hovered item's submenu.
 */
package tasks;

import menu.MenuBuilder;
import menu.MenuItemImpl;
import menu.ShowingMenuInfo;

public final class DeferredTask implements Runnable {

    private final int kind;
    private final Object owner;
    private final Object first;
    private final Object second;
    private final Object third;

    public DeferredTask(int kind, Object owner, Object first, Object second, Object third) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                ShowingMenuInfo next = (ShowingMenuInfo) first;
                MenuItemImpl item = (MenuItemImpl) second;
                MenuBuilder menu = (MenuBuilder) third;
                if (next != null) {
                    next.menu.close(false);
                }
                // Flag 4 asks for the submenu to open without closing the parent menus.
                if (item.isEnabled() && item.hasSubMenu()) {
                    menu.performItemAction(item, 4);
                }
                return;
            }
            default:
                throw new IllegalStateException("No deferred action of kind " + kind);
        }
    }
}
