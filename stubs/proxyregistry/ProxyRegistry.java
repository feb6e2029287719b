// Stand-in for the scanning SDK's proxy registry (renamed package): maps an object of a class to
// what gives its native side.
package proxyregistry;

import java.util.IdentityHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ProxyRegistry {
    public static final ProxyRegistry INSTANCE = new ProxyRegistry();

    private final Map<KClass<?>, Map<Object, Function0<?>>> proxies = new java.util.HashMap<>();

    private ProxyRegistry() {
    }

    public synchronized void register(KClass<?> type, Object instance, Function0<?> nativeSide) {
        proxies.computeIfAbsent(type, key -> new IdentityHashMap<>()).put(instance, nativeSide);
    }
}
