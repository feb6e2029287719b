/*
 * Stand-in for a registered saveable value provider (renamed package saveable): value is what is
 * saved for its key.
 */
package saveable;

public interface RegistryEntry {
    Object value();
}
