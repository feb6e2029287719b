/*
 * Stand-in for the scanning SDK's shared proxy cache under the name part of the code uses
 * (renamed package "proxyholder"): it hands on to the one process-wide cache,
 * ProxyCacheHolder.proxyCache.
 */
package proxyholder;

import app.bridge.TaggedHolder;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import proxy.ProxyCacheHolder;

public final class SharedProxyCache {
    public static final SharedProxyCache instance = new SharedProxyCache(ProxyCacheHolder.proxyCache);

    private final TaggedHolder cache;

    private SharedProxyCache(TaggedHolder cache) {
        this.cache = cache;
    }

    // The proxy cached for nativeObject under type, made by factory on the first call.
    public Object getOrCreate(KClass<?> type, Object nativeObject, Function0<?> factory) {
        return cache.getOrPut(type, nativeObject, () -> factory.invoke());
    }
}
