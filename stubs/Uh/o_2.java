// Stand-in for a UI toolkit's saveable and view model helpers (obfuscated package Uh). x remembers a
// value made by a factory; there is no saved state registry here, so the saver is not used. K returns
// the view model of a class kept for an owner, making it on first use.
package Uh;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.s0_2;
import app.recomposer.Composer;
import app.recomposer.ComposerImpl;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class o_2 {
    // Each owner's view models by key, dropped with the owner.
    private static final Map<s0_2, Map<String, m0_2>> STORES = new WeakHashMap<>();

    private o_2() {
    }

    public static Object x(Object[] inputs, j0.Saver saver, Function0<?> init, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object value = composerImpl.G();
        if (value == a0.l_2.a) {
            value = init.invoke();
            composerImpl.b0(value);
        }
        return value;
    }

    public static m0_2 K(KClass<? extends m0_2> modelClass, s0_2 owner, String key, Object factory, e2.c_2 extras, Composer composer) {
        Class<? extends m0_2> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        String storeKey = key != null ? key : "DefaultKey:" + javaClass.getName();
        synchronized (STORES) {
            Map<String, m0_2> store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
            m0_2 model = store.get(storeKey);
            if (!javaClass.isInstance(model)) {
                try {
                    model = javaClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create an instance of " + javaClass, e);
                }
                store.put(storeKey, model);
            }
            return model;
        }
    }
}
