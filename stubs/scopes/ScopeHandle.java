/*
 * Stand-in for a renamed library's coroutine scope handle (package "scopes"), as the survey
 * callbacks are handed it.
 */
package scopes;

public interface ScopeHandle {
}
