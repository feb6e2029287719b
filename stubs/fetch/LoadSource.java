/*
 * Stand-in for the image loader's data source (renamed package "fetch"): where a result came from.
 */
package fetch;

public enum LoadSource {
    MEMORY,
    MEMORY_CACHE,
    DISK,
    NETWORK
}
