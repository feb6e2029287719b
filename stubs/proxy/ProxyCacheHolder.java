/*
 * Stand-in for the scanning SDK's holder of its process-wide proxy cache: one class-keyed cache
 * (a TaggedHolder with tag 10) of the Java proxies made for native objects. Callers reach the same
 * cache under several field names.
 */
package proxy;

import app.bridge.TaggedHolder;

public final class ProxyCacheHolder {
    public static final TaggedHolder proxyCache = new TaggedHolder(10);
    public static final TaggedHolder globalCache = proxyCache;
    public static final TaggedHolder cache = proxyCache;
    public static final TaggedHolder proxyObject = proxyCache;
    public static final TaggedHolder shared = proxyCache;

    private ProxyCacheHolder() {
    }
}
