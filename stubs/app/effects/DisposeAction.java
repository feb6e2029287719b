/*
 * Stand-in for the disposal result of renamed Compose effects (package "app.effects"): dispose undoes
 * what the effect did, by kind: 0 takes the lifecycle observer off the owner and runs the effect's
 * dispose callback; 1 takes the saveable entry off the registry and keeps its value as restored;
 * 2 takes the item off the list; 3 takes the selection entry off the list.
 */
package app.effects;

import androidx.lifecycle.A_2;
import androidx.lifecycle.C_2;
import app.snapshot.StateItemList;
import kotlin.jvm.functions.Function0;
import saveable.RegistryEntry;
import saveable.StateRegistry;

public final class DisposeAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposeAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void dispose() {
        switch (kind) {
            case 0:
                ((C_2) second).getLifecycle().c((A_2) third);
                ((Function0<?>) first).invoke();
                break;
            case 1: {
                StateRegistry registry = (StateRegistry) second;
                registry.entries.remove(third);
                Object value = ((RegistryEntry) first).value();
                if (value != null) {
                    registry.restored.put(third, value);
                }
                break;
            }
            case 2:
                ((StateItemList) third).remove(second);
                break;
            default:
                ((StateItemList) first).remove(third);
                break;
        }
    }
}
