/*
 * Stand-in for a Play services request handle (renamed package client): identifies a registered
 * request. The tree only passes it on.
 */
package client;

public interface RequestHandle {
}
