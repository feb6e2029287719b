/*
 * Stand-in for Compose's Interaction (renamed package "F"): a user interaction with a component.
 */
package F;

public interface Interaction {
}
