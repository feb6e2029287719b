/*
 * Stand-in for the coroutine continuation of a snap animation (renamed package snap). The tree
 * only passes it on.
 */
package snap;

public interface SnapContinuation {
}
