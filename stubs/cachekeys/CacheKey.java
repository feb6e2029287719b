/*
 * Stand-in for the image library's cache key (Fresco CacheKey, renamed package cachekeys): keys are
 * compared with equals, so two keys of the same URI find the same entry.
 */
package cachekeys;

public class CacheKey {
    private final String uri;

    public CacheKey(String uri) {
        this.uri = uri;
    }

    public String getUriString() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
