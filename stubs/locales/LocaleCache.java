/*
 * Stand-in for Compose's platform locale cache (renamed package "locales"): the last platform
 * LocaleList seen and the value built from it, guarded by lock.
 */
package locales;

public class LocaleCache {
    public static final LocaleCache holder = new LocaleCache();

    public final Object lock = new Object();
    public Object lastKey;
    public Object cachedValue;
}
