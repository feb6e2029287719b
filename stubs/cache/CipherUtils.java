/*
 * Stand-in for Fresco's SimpleCacheKey (renamed package "cache"): a key made of one string; the
 * string key is the same class as cachekeys.CacheKey.
 */
package cache;

public class CipherUtils extends cachekeys.CacheKey implements CacheKey {
    public CipherUtils(String key) {
        super(key);
    }
}
