/*
 * Stand-in for a renamed Compose modifier input (package "compose.layout"); its node keeps it.
 */
package compose.layout;

public interface StateSource {
}
