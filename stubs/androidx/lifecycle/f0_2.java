/*
 * Stand-in for the lifecycle library's saved state support (obfuscated f0 in androidx.lifecycle):
 * i() gives the view model that keeps the saved state handles of a view model store owner, made
 * once per owner.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class f0_2 {
    private static final Map<s0_2, SavedStateHandlesVM> models = new WeakHashMap<>();

    private f0_2() {
    }

    public static synchronized SavedStateHandlesVM i(s0_2 owner) {
        SavedStateHandlesVM vm = models.get(owner);
        if (vm == null) {
            vm = new SavedStateHandlesVM();
            models.put(owner, vm);
        }
        return vm;
    }

    /** The saved state handles by key. */
    public static final class SavedStateHandlesVM {
        public final Map<String, Object> handles = new HashMap<>();
    }
}
