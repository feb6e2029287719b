/*
 * Stand-in for the scanning SDK's icon style (renamed package "visuals"): a named icon.
 */
package visuals;

public class IconStyle {
    public final String name;

    public IconStyle(String name) {
        this.name = name;
    }
}
