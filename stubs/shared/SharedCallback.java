/*
 * Stand-in for a renamed library callback type (package shared) that the merged callback class is
 * handed on as; nothing in this tree calls a member of it.
 */
package shared;

public interface SharedCallback {
}
