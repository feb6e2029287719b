/*
 * Stand-in for Compose's SaveableStateRegistry (renamed package saveable): the live entries by key,
 * each providing the value to save, and the values restored from a previous save, by key.
 */
package saveable;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateRegistry {
    public final Map<Object, RegistryEntry> entries = new LinkedHashMap<>();
    public final Map<Object, Object> restored;

    public StateRegistry(Map<Object, Object> restored) {
        this.restored = new LinkedHashMap<>(restored);
    }
}
