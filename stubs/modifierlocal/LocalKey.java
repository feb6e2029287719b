/*
 * Stand-in for Compose's ModifierLocal (renamed package "modifierlocal"): a key a modifier node
 * provides a value under.
 */
package modifierlocal;

public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }
}
