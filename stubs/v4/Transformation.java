/*
 * Stand-in for Coil's Transformation (renamed package "v4"): a bitmap transformation, told apart
 * in cache keys by its own key.
 */
package v4;

public interface Transformation {
    String getCacheKey();
}
