/*
 * Stand-in for the scanning SDK's shared proxy cache: one process-wide cache of the Java proxies
 * made for native objects, looked up by owner class and native object.
 */
package proxy;

public final class ProxyCaches {
    public static final ProxyCaches global = new ProxyCaches();

    private ProxyCaches() {
    }
}
