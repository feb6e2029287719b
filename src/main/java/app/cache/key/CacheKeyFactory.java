package app.cache.key;

import v4.CacheOptions;

/**
 * Gives the memory cache key of a piece of data (the image loader's Keyer), or null when the data
 * is not cached under a key.
 */
public interface CacheKeyFactory<T> {
    String key(T data, CacheOptions options);
}
