/*
 * Stand-in for a renamed Compose type (package "app.selection"); callers only pass it on.
 */
package app.selection;

public interface SelectionEntry {
}
