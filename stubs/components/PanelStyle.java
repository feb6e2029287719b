/*
 * Stand-in for a renamed Compose panel's style (package "components"): its shape and sizes.
 */
package components;

public final class PanelStyle {
}
