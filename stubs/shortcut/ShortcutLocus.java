/*
 * Stand-in for androidx's LocusIdCompat (renamed package "shortcut"): the id of the content a
 * shortcut belongs to.
 */
package shortcut;

public class ShortcutLocus {
    public final String id;

    public ShortcutLocus(String id) {
        this.id = id;
    }
}
