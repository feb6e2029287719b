/*
 * Stand-in for appcompat's cascading popup entry (renamed package "menu"): one menu a cascading
 * popup is showing.
 */
package menu;

public final class ShowingMenuInfo {

    public final MenuBuilder menu;

    public ShowingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
