/*
 * Stand-in for a renamed library listener interface (package "listeners") the merged holder
 * implements; the tree calls none of its members.
 */
package listeners;

public interface ComponentListener {
}
