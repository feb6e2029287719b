/*
 * Stand-in for the image loader's event listener (renamed package "loader"): hears a request's
 * steps. The tree only passes it on.
 */
package loader;

public interface LoadEventListener {
}
