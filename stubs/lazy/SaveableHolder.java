/*
 * Stand-in for Compose's SaveableStateHolder (renamed package "lazy"): the saved states of the
 * items by key, over the parent registry.
 */
package lazy;

import java.util.LinkedHashMap;
import java.util.Map;

import saveable.StateRegistry;

public final class SaveableHolder {
    public final StateRegistry parentRegistry;
    public final Map<Object, Object> savedStates;

    public SaveableHolder(StateRegistry parentRegistry, Map<Object, Object> savedStates) {
        this.parentRegistry = parentRegistry;
        this.savedStates = new LinkedHashMap<>(savedStates);
    }
}
