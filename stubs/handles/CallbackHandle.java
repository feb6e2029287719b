/*
 * Stand-in for a Play services listener handle (renamed package handles): the listener a request
 * reports to. The tree only passes it on.
 */
package handles;

public interface CallbackHandle {
}
