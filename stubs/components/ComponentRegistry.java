/*
 * Stand-in for the transport library's registry of backends (renamed package components), handed
 * to what uploads events. Only its type is used so far.
 */
package components;

public interface ComponentRegistry {
}
