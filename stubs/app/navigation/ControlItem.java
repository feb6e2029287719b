/*
 * Stand-in for a renamed Compose type (package "app.navigation"); callers only pass it on.
 */
package app.navigation;

public interface ControlItem {
}
