/*
 * Stand-in for the renamed owner type that an adapter holds weakly (a lifecycle/component owner).
 */
package owner;

public interface ComponentOwner {
}
