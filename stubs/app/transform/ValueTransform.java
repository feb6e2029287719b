/*
 * Stand-in for a renamed library's value mapping function: turns one value into another.
 */
package app.transform;

public interface ValueTransform {
    Object map(Object value);
}
