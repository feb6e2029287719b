/*
 * Stand-in for a renamed library's event dispatcher (package "core"): the object lifecycle events
 * are reported for. The tree only checks the type.
 */
package core;

public interface EventDispatcher {
}
