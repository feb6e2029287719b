/*
 * Stand-in for a renamed Compose panel's state (package "components"): whether the panel shows.
 */
package components;

public final class PanelState {
}
