/*
 * Stand-in for a renamed Compose default (package "app.anchor"): DEFAULT is the indication a
 * clickable anchor uses when none is given.
 */
package app.anchor;

public final class AnchorDefaults {
    public static final AnchorDefaults DEFAULT = new AnchorDefaults();

    private AnchorDefaults() {
    }
}
