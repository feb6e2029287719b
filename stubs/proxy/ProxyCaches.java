/*
 * Stand-in for the scanning SDK's shared proxy cache: one process-wide cache of the Java proxies
 * made for native objects, looked up by owner class and native object.
 */
package proxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.reflect.KClass;

public final class ProxyCaches {
    public static final ProxyCaches global = new ProxyCaches();
    /** The same cache, under the name some callers use. */
    public static final ProxyCaches shared = global;

    private final Map<Pair<KClass<?>, Object>, Object> proxies = new ConcurrentHashMap<>();

    private ProxyCaches() {
    }

    /** Caches proxy as the wrapper of nativeObject, looked up as type. */
    public void put2(KClass<?> type, Object nativeObject, Object proxy) {
        proxies.put(new Pair<>(type, nativeObject), proxy);
    }

    public Object getOrThrow(KClass<?> type, Object nativeObject) {
        Object found = proxies.get(new Pair<>(type, nativeObject));
        if (found == null) {
            throw new IllegalArgumentException("Cache for class " + type + " contains no key " + nativeObject);
        }
        return found;
    }
}
