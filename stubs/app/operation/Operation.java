/*
 * Stand-in for a renamed library operation type (package "app.operation"); callers only hold it.
 */
package app.operation;

public interface Operation {
}
