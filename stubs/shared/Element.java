/*
 * Stand-in for a renamed library's list element (package "shared"): one entry an ElementSource
 * gives by index.
 */
package shared;

public interface Element {
}
