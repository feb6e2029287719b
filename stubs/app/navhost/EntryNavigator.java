/*
 * Stand-in for a renamed Compose type (package "app.navhost"); callers only pass it on.
 */
package app.navhost;

public interface EntryNavigator {
}
