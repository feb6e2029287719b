/*
 * Stand-in for Fresco's CacheKey interface (renamed package "cache"): what a cached image or a
 * postprocessor's output is found under. Keys compare with equals.
 */
package cache;

public interface CacheKey {
}
