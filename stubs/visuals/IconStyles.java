/*
 * Stand-in for the scanning SDK's icon style constants (renamed package "visuals"): NONE, no icon.
 */
package visuals;

public final class IconStyles {
    public static final IconStyle NONE = new IconStyle("none");

    private IconStyles() {
    }
}
