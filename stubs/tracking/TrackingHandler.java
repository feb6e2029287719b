/*
 * Stand-in for a renamed interface of the scanning SDK (package "tracking") that the merged holder
 * implements; the tree calls none of its members.
 */
package tracking;

public interface TrackingHandler {
}
