/*
 * Stand-in for a renamed Compose panel's colors (package "components").
 */
package components;

public final class PanelColors {
}
