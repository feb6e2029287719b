/*
 * Stand-in for androidx.appcompat.widget.MenuItemHoverListener (appcompat is an AAR, not usable
 * here), over the renamed menu classes the tree uses: told when the pointer enters or leaves a
 * menu item.
 */
package androidx.appcompat.widget;

import menu.MenuBuilder;
import menu.MenuItemImpl;

public interface MenuItemHoverListener {

    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item);

    void onItemHoverExit(MenuBuilder menu, MenuItemImpl item);
}
