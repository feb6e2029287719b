/*
 * Stand-in for the renamed Compose ScrollScope, the receiver that scroll animations scroll through.
 */
package scroll;

public interface ScrollScope {
}
