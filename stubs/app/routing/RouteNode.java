/*
 * Stand-in for a renamed Compose type (package "app.routing"); callers only pass it on.
 */
package app.routing;

public interface RouteNode {
}
