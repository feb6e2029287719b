/*
 * Stand-in for the scanning SDK's proxy cache (renamed package cache): maps a native object, under
 * the class it is looked up as, to the one Java wrapper made for it, so a native value read twice
 * comes back as the same wrapper. Keys and wrappers are held weakly: a wrapper nobody uses any more
 * can go, and with it the entry.
 */
package cache;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class InstanceCache {
    /** The cache the SDK's wrappers share. */
    public static final InstanceCache GLOBAL = new InstanceCache();

    private final Map<KClass<?>, Map<Object, WeakReference<Object>>> caches = new ConcurrentHashMap<>();

    private Map<Object, WeakReference<Object>> cacheFor(KClass<?> keyClass) {
        return caches.computeIfAbsent(keyClass, k -> new WeakHashMap<>());
    }

    private static Object lookup(Map<Object, WeakReference<Object>> cache, Object key) {
        WeakReference<Object> ref = cache.get(key);
        return ref == null ? null : ref.get();
    }

    public void put(KClass<?> keyClass, Object key, Object value) {
        Map<Object, WeakReference<Object>> cache = cacheFor(keyClass);
        synchronized (cache) {
            cache.put(key, new WeakReference<>(value));
        }
    }

    /** The wrapper cached for key, else the one create makes (cached for the next lookup). */
    public Object getOrPut(KClass<?> keyClass, Object key, Function0<?> create) {
        Map<Object, WeakReference<Object>> cache = cacheFor(keyClass);
        synchronized (cache) {
            Object found = lookup(cache, key);
            if (found != null) {
                return found;
            }
        }
        // Made outside the lock; if another thread cached one meanwhile, everyone shares that one.
        Object created = create.invoke();
        synchronized (cache) {
            Object found = lookup(cache, key);
            if (found != null) {
                return found;
            }
            cache.put(key, new WeakReference<>(created));
            return created;
        }
    }

    public Object getOrThrow(KClass<?> keyClass, Object key) {
        Map<Object, WeakReference<Object>> cache = cacheFor(keyClass);
        Object found;
        synchronized (cache) {
            found = lookup(cache, key);
        }
        if (found == null) {
            throw new IllegalArgumentException("Cache for class " + keyClass + " contains no key " + key);
        }
        return found;
    }
}
