/*
 * Stand-in for an entry of the image loader's request parameters (renamed package "request"): a
 * value and the key it adds to the memory cache key (null for none).
 */
package request;

public final class ParameterEntry {
    public final Object value;
    public final String cacheKey;

    public ParameterEntry(Object value, String cacheKey) {
        this.value = value;
        this.cacheKey = cacheKey;
    }
}
