/*
 * Stand-in for Fresco's cache key of an animated image (renamed package "cache"): the key the
 * image's frames are cached under.
 */
package cache;

public final class FrameCacheKey {
    public final String key;

    public FrameCacheKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameCacheKey && key.equals(((FrameCacheKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
